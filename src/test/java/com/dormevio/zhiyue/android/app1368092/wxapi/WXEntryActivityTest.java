/*
 * Robolectric tests that pack OpenSDK requests and responses into a Bundle, send them to this
 * package as WeChat would, and run WXEntryActivity on the recorded intent, then check the shared
 * model, Toasts, log and started activities.
 */
package com.dormevio.zhiyue.android.app1368092.wxapi;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;

import com.dormevio.zhiyue.android.ZhiyueApplication;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
	
	/**
	 * Same application the activity uses, so model state is shared.
	 */
	private final ZhiyueApplication application=(ZhiyueApplication) RuntimeEnvironment.getApplication();

	private WXEntryActivity startFromWeChat(Bundle bundle) {
		bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
		MMessageActV2.Args args=new MMessageActV2.Args();
		args.targetPkgName=application.getPackageName();
		args.bundle=bundle;
		// Robolectric records the intent instead of delivering it; the next line runs onCreate on
		// it.
		MMessageActV2.send(application, args);
		return Robolectric.buildActivity(WXEntryActivity.class, shadowOf(application).getNextStartedActivity()).create().get();
	}

	private WXEntryActivity answer(BaseResp resp, int errCode) {
		Bundle bundle=new Bundle();
		resp.errCode=errCode;
		resp.toBundle(bundle);
		return startFromWeChat(bundle);
	}

	@Test
	public void shareAnswerShowsNoticeAndResetsTrackedItem() {
		var tracker=application.getZhiyueModel().getShareSNSManager();
		tracker.addItem("42");
		SendMessageToWX.Resp resp=new SendMessageToWX.Resp();
		resp.transaction="42";
		// -2 is the user-cancel code; it stores -2 for tracked transaction 42.
		answer(resp, -2);
		assertEquals("您取消了分享", ShadowToast.getTextOfLatestToast());
		assertEquals(-2, (int) tracker.getItem("42"));
		answer(resp, 0);
		assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
		assertEquals(0, (int) tracker.getItem("42"));
		// -3 shows the failure notice yet leaves the stored code at 0.
		answer(resp, -3);
		assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
		assertEquals(0, (int) tracker.getItem("42"));
		// An untracked transaction gets no entry added.
		resp.transaction="7";
		answer(resp, -2);
		assertFalse(tracker.existItem("7"));
	}

	@Test
	public void loginCodeReachesUserManagerAndFailedLoginIsTraced() {
		SendAuth.Resp resp=new SendAuth.Resp();
		resp.code="code-1";
		// Success finishes the activity and stores the returned code as the WeiXin token.
		assertTrue(answer(resp, 0).isFinishing());
		assertEquals("code-1", application.getZhiyueModel().getUserManager().getWeiXinToken());
		answer(resp, -2);
		// Being entry 0 shows the successful login logged nothing here.
		assertEquals("SNS_RESULT,weixin,-2", ShadowLog.getLogsForTag("StatisticalUtil").get(0).msg);
	}

	@Test
	public void shownMessageOpensItsArticle() {
		ShowMessageFromWX.Req req=new ShowMessageFromWX.Req();
		// extInfo 42 in the app extension object selects the article to open.
		req.message=new WXMediaMessage(new WXAppExtendObject("42", ""));
		Bundle bundle=new Bundle();
		req.toBundle(bundle);
		assertTrue(startFromWeChat(bundle).isFinishing());
		assertEquals("article:42", shadowOf(application).getNextStartedActivity().getDataString());
		bundle=new Bundle();
		// A GetMessageFromWX request leaves the activity running.
		new GetMessageFromWX.Req().toBundle(bundle);
		assertFalse(startFromWeChat(bundle).isFinishing());
	}
}
