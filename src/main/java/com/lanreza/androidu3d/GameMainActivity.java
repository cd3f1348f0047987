/*
 * Hosts the Unity player and exposes native services the game can call: crash reporting and voice
 * set up at creation, a quit confirmation dialog, device ID and screen brightness lookups, and
 * push registration and tagging. Results go back to the game as return values, except the quit
 * choice, which is sent as a Unity message.
 */
package com.lanreza.androidu3d;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.telephony.TelephonyManager;

import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.gcloud.voice.GCloudVoiceEngine;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

public class GameMainActivity extends UnityPlayerActivity {
    private Context mContext = null;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mContext = this;
        // Crash reporting and the voice engine are initialized on each activity creation, after
        // super.onCreate has set up the Unity player.
        CrashReport.initCrashReport(getApplicationContext());
        GCloudVoiceEngine.getInstance().init(getApplicationContext(), this);
    }
    
    public String GetSDKTag() {
        return "";
    }
    
    public void ShowQuitAlert(){
        // Dialogs must be built on the UI thread, so the work is posted there and the method can
        // be called from any thread.
        runOnUiThread(new Runnable() {
            public void run() {
                AlertDialog.Builder builder = new AlertDialog.Builder(GameMainActivity.this);  
                builder.setTitle("退出确认");                            
                builder.setMessage("确定要退出游戏吗？");  
                builder.setCancelable(true);  
                builder.setPositiveButton("继续游戏", new DialogInterface.OnClickListener() {  
                // Empty handler: this button only dismisses the dialog and the game carries on.
                public void onClick(DialogInterface dialog, int whichButton){}
                });  
                builder.setNeutralButton("退出游戏", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton){
                        // Quitting is left to the game, which receives the choice through the
                        // _AppRoot object's OnNativeMessage method; the activity is not finished
                        // here.
                        UnityPlayer.UnitySendMessage("_AppRoot", "OnNativeMessage", "QuitGame");
                    }
                });  
                builder.show();
            }
        });
    }
    
    public void SetBuglyAppInfo(String channelName, String apkVersion)
	{
        // Both values are attached to later crash reports.
        CrashReport.setAppChannel(getApplicationContext(), channelName);
		CrashReport.setAppVersion(getApplicationContext(), apkVersion);
	}
	
	//get imei
	public String GetImei()
	{
		//获取imei号
		TelephonyManager telephonyManager=(TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
		String imei = telephonyManager.getDeviceId();

		// getDeviceId can return null, so callers get an empty string instead of null.
		if(imei == null)
		{
			imei = "";
		}

		return imei;

	}
	
	//get screen brightness
	public float GetScreenBrightness()
	{
		// Fallback returned when the setting can't be read, since the catch below swallows every
		// exception.
		float fBrightness = 0.5f;

		int intBrightness = -1;

		try{  
			intBrightness = android.provider.Settings.System.getInt(getContentResolver(), android.provider.Settings.System.SCREEN_BRIGHTNESS);  

			// The setting ranges from 0 to 255, so 128 maps to about 0.502 and 255 to 1.0.
			fBrightness = intBrightness / 255.0f;  

		}catch(Exception e){}   

		return fBrightness;  

	}

    // add for xg push
    public void XgPushRegister(String userAccount, String mi_id, String mi_key, String mz_id, String mz_key)
    {
        // The extra channel settings are applied before registerPush so they are in place when
        // registration runs.
        XGPushConfig.enableOtherPush(getApplicationContext(), true);
        XGPushConfig.setMiPushAppId(getApplicationContext(), mi_id);
        XGPushConfig.setMiPushAppKey(getApplicationContext(), mi_key);

        XGPushConfig.setMzPushAppId(getApplicationContext(), mz_id);
        XGPushConfig.setMzPushAppKey(getApplicationContext(), mz_key);

        XGPushManager.registerPush(this,userAccount);
    }
	
    public void XgPushSetTag(String tagStr)
    {
        XGPushManager.setTag(this, tagStr);
    }
}
