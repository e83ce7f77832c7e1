/*
 * Immutable result wrapper that pairs parsed data with an error code. The constructors and
 * matching factories decide which side is set, and success needs both sides checked.
 */
package api.http;

import com.miui.zeus.mimo.sdk.server.http.Error;

public class ApiResponse<T> {
    public final T data;
    public final Error error;

    public ApiResponse(Error error) {
        data = null;
        this.error = error;
    }

    public ApiResponse(T data) {
        this.data = data;
        error = null;
    }

    public ApiResponse(T data, Error error) {
        this.data = data;
        this.error = error;
    }

    public static <T> ApiResponse<T> ofError(Error error) {
        return new ApiResponse<>(error);
    }

    public static <T> ApiResponse<T> ofData(T data) {
        return new ApiResponse<>(data);
    }

    public static <T> ApiResponse<T> ofDataAndError(T data, Error error) {
        return new ApiResponse<>(data, error);
    }

    public Error getError() {
        return error;
    }

    /**
     * A response built with ofDataAndError carries data yet still reports failure, because its
     * error is set.
     */
    public boolean isSuccess() {
        return data != null && error == null;
    }

    public T getData() {
        return data;
    }
}
