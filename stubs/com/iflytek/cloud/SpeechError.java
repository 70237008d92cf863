// Stand-in for the iFlytek speech SDK's error.
package com.iflytek.cloud;

public class SpeechError {
	private final int errorCode;
	private final String description;

	SpeechError(int errorCode, String description) {
		this.errorCode = errorCode;
		this.description = description;
	}

	public int getErrorCode() {
		return errorCode;
	}

	public String getPlainDescription(boolean withCode) {
		return withCode ? description + " (" + errorCode + ")" : description;
	}
}
