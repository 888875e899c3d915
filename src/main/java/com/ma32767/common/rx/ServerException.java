/*
 * Carries a server refusal's code and message from RxSchedulerUtil to RxSubscriber.onError, as an
 * unchecked exception so Observable.error can hold it.
 */
package com.ma32767.common.rx;

/**
 * A refusal by the server, with its code and message.
 */
public class ServerException extends RuntimeException {

    public final String code;

    public ServerException(String code, String message) {
        super(message);
        this.code = code;
    }
}
