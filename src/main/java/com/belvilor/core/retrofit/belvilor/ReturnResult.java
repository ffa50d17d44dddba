package com.belvilor.core.retrofit.belvilor;

/**
 * The server's answer envelope as Parser reads it: an error code (0 = success), its message and
 * the parsed data.
 */
public class ReturnResult {
    private int errorCode;
    private String errorMessage;
    private Object data;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
