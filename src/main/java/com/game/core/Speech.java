/*
 * Transcribes recorded audio buffers with the speech-recognition SDK and reports the outcome
 * through GameHelper.callLuaFunction under "callBackSpeech". init creates the SDK utility and the
 * recognizer, so it must run before any recognition call. speechRecognizeFile reads a file into
 * memory and passes it to speechRecognize, which writes the whole buffer to the recognizer.
 * Partial results arrive in the listener and are merged by their "sn" field. Statuses are 0 with
 * the final text, 1 for a failed start or missing buffer, -1 for an unreadable file, and the SDK's
 * own code on errors.
 */
package com.game.core;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.SpeechUtility;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class Speech {
	private static Speech instance = null;
    /**
     * Lazily created singleton shared by GameHelper's "speechInit", "speechRecognize" and
     * speechRecognize entry points.
     */
    public static Speech getInstance()
    {
    	if(instance == null)
    	{
    		instance = new Speech();
    	}
    	return instance;
    }
    Context mContext = null;
	private SpeechRecognizer mIat;
	/**
	 * Insertion order keeps segments in arrival order when joined, and a repeated sn replaces its
	 * earlier text.
	 */
	private HashMap<String, String> mIatResults = new LinkedHashMap<String, String>();
	protected String fullText = "";
	private String key = "";
    
    public void init(Activity activity)
    {
		Log.v("cocos2dx", "正在启动语音识别服务");
        mContext = activity.getApplicationContext();
		// The utility has to exist before createRecognizer is called on the next line.
		SpeechUtility.createUtility(mContext, "appid=YOUR_IFLYTEK_APP_ID");
		// 初始化识别对象
		mIat = SpeechRecognizer.createRecognizer(mContext, mInitListener);
    }
    
	public void speechRecognizeFile(String key, String filepath)
	{
		try {
			BufferedInputStream ins = new BufferedInputStream(new FileInputStream(filepath));
			// The buffer is sized from available() and filled by a single read call.
			byte[] data = new byte[ins.available()];
			ins.read(data);
			ins.close();
			Log.v("cocos2dx", "data_length==" + data.length + "===");
			speechRecognize(key, data);
		} catch (IOException ex) {
			ex.printStackTrace();
			// Uses status -1, which keeps file failures apart from the status 1 used for start and
			// buffer failures.
			sendMessage(-1, "识别失败,错误码：读取文件失败");
		}
	}
	
	public void speechRecognize(String key, byte[] audioData)
    {
   		// Each request clears the merged results, so a new request drops the text of any earlier
   		// one. The audio source of "-1" set below goes with feeding audio through writeAudio.
   		mIatResults.clear();
		fullText = "";
    	this.key = key;
    	// 设置参数
		mIat.setParameter(SpeechConstant.DOMAIN, "iat");
		// 设置采样率
		mIat.setParameter(SpeechConstant.SAMPLE_RATE, "16000");
        //设置语言区域
		mIat.setParameter(SpeechConstant.LANGUAGE, "zh_cn");
		// 设置语音源
		mIat.setParameter(SpeechConstant.AUDIO_SOURCE, "-1");
    	//开始识别，并设置监听器
		int ret = mIat.startListening(mRecognizerListener);
		if (ret != ErrorCode.SUCCESS)
		{
			// A non-zero start code is reported as status 1, with the code added to the message.
			sendMessage(1, "识别失败,错误码：" + ret);
	   	} 
		else 
	   	{
			if(audioData != null)
			{
				// The whole buffer is written at once, and stopListening ends input; results then
				// arrive later through mRecognizerListener.
				mIat.writeAudio(audioData, 0, audioData.length);
				mIat.stopListening();
			}
			else{
				// Ends the session started above, so the listener delivers no result for it.
				mIat.cancel();
				sendMessage(1, "读取音频流失败");
			}
		}
    }

	private void sendMessage(int status, String message)
	{
		//android调用c++的方法
        GameHelper.callLuaFunction("callBackSpeech", status, message);
	}
    
	private RecognizerListener mRecognizerListener = new RecognizerListener() {

		@Override
		public void onVolumeChanged(int volume, byte[] data) {
		}

		@Override
		public void onResult(RecognizerResult results, boolean isLast) {

			// Each partial result rebuilds the full joined text from every segment so far.
			fullText = resultToText(results);
			// 若isLast为true，则表示音频流识别完成
			if (isLast) {
				// Calling resultToText again stores the same sn with the same text, so the message
				// equals the text just computed. For example, segments "ab" then "cd" send "abcd".
				sendMessage(0, resultToText(results));
			}
		}

		@Override
		public void onEndOfSpeech() {
			// 此回调表示：检测到了语音的尾端点，已经进入识别过程，不再接受语音输入
		}

		@Override
		public void onBeginOfSpeech() {
			// 此回调表示：sdk内部录音机已经准备好了，用户可以开始语音输入
		}

		@Override
		public void onError(SpeechError error) {
			// The SDK error code becomes the status, with its readable description as the message.
			sendMessage(error.getErrorCode(), error.getPlainDescription(true));
		}

		@Override
		public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
		}
	};
    
    private String resultToText(RecognizerResult results) {
		// sn stays null if the JSON fails to parse, and that null key is stored like any other.
		// optString gives "" when the field is absent, so results without sn overwrite one
		// another.
		String sn = null;
		// 解析听写结果文本
		String text = JsonParser.parseIatResult(results.getResultString());
		// 读取json结果中的sn字段
		try {
			JSONObject resultJson = new JSONObject(results.getResultString());
			sn = resultJson.optString("sn");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		mIatResults.put(sn, text);
		StringBuffer resultBuffer = new StringBuffer();
		for (String key : mIatResults.keySet()) {
			resultBuffer.append(mIatResults.get(key));
		}
		return resultBuffer.toString();
	}
    
    private InitListener mInitListener = new InitListener() {

		@Override
		public void onInit(int code) {
			// The init code is only logged and is not reported back through callLuaFunction.
			Log.d("cocos2dx", "SpeechRecognizer init() code = " + code);
		}
	};
}
