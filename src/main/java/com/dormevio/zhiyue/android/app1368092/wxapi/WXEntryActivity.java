/*
 * Receives callbacks from the WeChat OpenSDK. onCreate builds an IWXAPI from the application's
 * base key and passes it the launching intent, which routes the event back to onReq or onResp on
 * this activity. A request to show a message from WeChat opens the article whose id arrives in the
 * extension info. A response updates the share manager's entry for its transaction id, stores the
 * auth code on success, shows a notice for share results and records failed logins for statistics.
 * Each handler path ends with finish(), so the activity lasts for one callback.
 */
package com.dormevio.zhiyue.android.app1368092.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.dormevio.zhiyue.android.ZhiyueApplication;
import com.dormevio.zhiyue.android.app1368092.R;
import com.dormevio.zhiyue.android.model.ZhiyueModel;
import com.dormevio.zhiyue.android.model.meta.user.Vender;
import com.dormevio.zhiyue.android.utils.ArticleJumper;
import com.dormevio.zhiyue.android.utils.DataStatistics.TraceActionCommiterBuilder;
import com.dormevio.zhiyue.android.utils.Log;
import com.dormevio.zhiyue.android.utils.Notice;
import com.dormevio.zhiyue.android.utils.Share.ShareSNSManager;
import com.dormevio.zhiyue.android.utils.StatisticalUtil;
import com.dormevio.zhiyue.android.utils.StringUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
	
	private static final String TAG="WXEntryActivity";
	
	private IWXAPI api;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.d(TAG, "onCreate");
		// The splash layout stays on screen while the callback is being handled.
		setContentView(R.layout.splash);
		
		final String wxKey = ((ZhiyueApplication)getApplication()).getBaseWxKey();

		api = WXAPIFactory.createWXAPI(this, wxKey, true);
		api.registerApp(wxKey);
			// This activity is passed as the event handler, so the SDK reports the parsed intent
			// through onReq or onResp.
			api.handleIntent(getIntent(), this);
	}

	
	@Override
	public void onReq(BaseReq req) {
		Log.d(TAG, "onReq");
		switch (req.getType()) {
		case ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX:
			WXMediaMessage wxMsg = ((ShowMessageFromWX.Req) req).message;		
			// The cast assumes the media object is a WXAppExtendObject. Any other media type
			// throws ClassCastException here.
			WXAppExtendObject obj = (WXAppExtendObject) wxMsg.mediaObject;
			
			String metaid = obj.extInfo;
			
			new ArticleJumper(this).gotoArticleAction(metaid, false , 1);
			finish();
			break;
		default:
			break;
		}
	}

	@Override
	public void onResp(BaseResp resp) {
		Log.d(TAG, "onResp");
		Bundle bundle = new Bundle();
		
		String articleid = null;
        ShareSNSManager snsManager = ((ZhiyueApplication) getApplication()).getZhiyueModel().getShareSNSManager();
        
		// Only share responses carry a transaction, which is used as the article id. For other
		// response types, such as login, articleid stays null.
		if(resp instanceof SendMessageToWX.Resp){
			articleid = ((SendMessageToWX.Resp) resp).transaction;		
		}
		
		switch (resp.errCode) {
		case BaseResp.ErrCode.ERR_SENT_FAILED:
			if(resp instanceof SendMessageToWX.Resp){
				Notice.notice(this, "分享失败");		
			}
			break;
		case BaseResp.ErrCode.ERR_USER_CANCEL:
			// The item is reset only when the id is not blank and the manager already tracks it.
			// Untracked ids are ignored.
			if(StringUtils.isNotBlank(articleid)){
                if(snsManager.existItem(articleid)){
					snsManager.resetItem(articleid, BaseResp.ErrCode.ERR_USER_CANCEL);
				}				
			}
			if(resp instanceof SendMessageToWX.Resp){
				Notice.notice(this, "您取消了分享");	
			}
			break;
		case BaseResp.ErrCode.ERR_OK:
			// The response is copied through a Bundle so that a SendAuth.Resp can be built from it
			// and its code field read, whatever the concrete response type is.
			resp.toBundle(bundle);
			SendAuth.Resp sendResp = new SendAuth.Resp(bundle);
			String code = sendResp.code;
			ZhiyueModel zm = ((ZhiyueApplication) getApplication())
					.getZhiyueModel();
			zm.getUserManager().setWeiXinToken(code);
			
			if(StringUtils.isNotBlank(articleid)){
				if(snsManager.existItem(articleid)){
					snsManager.resetItem(articleid, BaseResp.ErrCode.ERR_OK);
				}				
				
			}
			if(resp instanceof SendMessageToWX.Resp){
				Notice.notice(this, "分享成功");	
			}		

			break;
		default:
			break;
		}
		// Only failed login responses are traced, and the error code is sent as text: for example,
		// -2 becomes "-2".
		if (resp instanceof SendAuth.Resp && BaseResp.ErrCode.ERR_OK != resp.errCode){			
			StatisticalUtil.traceActionCommit(TraceActionCommiterBuilder.buildRegActionStamp(TraceActionCommiterBuilder.RegActionType.SNS_RESULT, Vender.WEIXIN_TAG, resp.errCode+""));		

		}
		// The activity finishes after every response, including error codes that no case matches.
		finish();
	}


}
