/*
 * Unchecked wrapper that carries another throwable as its cause.
 */
package com.valbelio.itvplayer.usecases.exceptions;

public class UseCaseException extends RuntimeException{
    public UseCaseException(Throwable throwable) {
        super(throwable);
    }
}
