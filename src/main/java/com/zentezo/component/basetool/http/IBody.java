package com.zentezo.component.basetool.http;

/**
 * A request body of the basetool HTTP client: JSON or plain text, bytes, or a file path; the
 * client picks the content type by the body's class and writes {@link #getData()}.
 */
public interface IBody<T> {
    T getData();
}
