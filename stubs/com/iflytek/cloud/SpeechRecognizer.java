// Stand-in for the iFlytek dictation service: it has no recognition engine, so it answers with an
// error unless a test has queued result texts in the service's JSON form.
package com.iflytek.cloud;

import android.content.Context;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

public class SpeechRecognizer {
	static final String TAG = "iFlytek";
	private static final int ERROR_NO_UTILITY = 21001;
	private static final int ERROR_NO_AUDIO = 10118;
	private static final int ERROR_NO_ENGINE = 20999;
	private static final List<String> queuedResults = new ArrayList<String>();

	private final ByteArrayOutputStream audio = new ByteArrayOutputStream();
	private RecognizerListener listener;

	public static SpeechRecognizer createRecognizer(Context context, InitListener initListener) {
		initListener.onInit(SpeechUtility.utility != null ? ErrorCode.SUCCESS : ERROR_NO_UTILITY);
		return new SpeechRecognizer();
	}

	/** For tests only: the next recognition delivers these results in order. */
	public static void queueResults(String... results) {
		for (String result : results) {
			queuedResults.add(result);
		}
	}

	/**
	 * Parameters are only logged here; the SDK applies them to the recognition session.
	 */
	public boolean setParameter(String key, String value) {
		Log.i(TAG, "setParameter " + key + "=" + value);
		return true;
	}

	public int startListening(RecognizerListener listener) {
		if (SpeechUtility.utility == null) {
			return ERROR_NO_UTILITY;
		}
		this.listener = listener;
		audio.reset();
		return ErrorCode.SUCCESS;
	}

	public int writeAudio(byte[] data, int offset, int length) {
		Log.i(TAG, "writeAudio " + length + " bytes");
		audio.write(data, offset, length);
		return ErrorCode.SUCCESS;
	}

	/**
	 * Here every result reaches the listener within this call; the SDK delivers them later, as the
	 * service answers.
	 */
	public void stopListening() {
		RecognizerListener current = listener;
		listener = null;
		if (current == null) {
			return;
		}
		if (audio.size() == 0) {
			current.onError(new SpeechError(ERROR_NO_AUDIO, "no audio was written"));
		} else if (queuedResults.isEmpty()) {
			current.onError(new SpeechError(ERROR_NO_ENGINE, "no speech recognition engine"));
		} else {
			List<String> results = new ArrayList<String>(queuedResults);
			queuedResults.clear();
			for (int i = 0; i < results.size(); i++) {
				current.onResult(new RecognizerResult(results.get(i)), i == results.size() - 1);
			}
		}
	}

	public void cancel() {
		listener = null;
	}
}
