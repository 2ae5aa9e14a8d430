/*
 * Wraps a Retrofit Call so that both callback paths report through onResponse with
 * Response.success carrying a kotlin Result. An HTTP 2xx becomes Result.success with the body, or
 * Unit when bodyClass is Unit, while a non-2xx status or a transport error becomes Result.failure.
 * Only enqueue is supported, and the remaining Call methods forward to the delegate.
 */
package net.renladex.result

import kotlin.Result
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import weather.model.WeatherException
import weather.model.WrappedWeatherException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Ruft den delegierten Call aus und wickelt die Antwort
 * im [Result]-Typ ein. */
class ResultCall<T : Any>(
    private val delegate: Call<T>,
    private val bodyClass: Class<*>
) : Call<Result<T>> {

    override fun enqueue(callback: Callback<Result<T>>) {

        delegate.enqueue(
            object : Callback<T> {

            // Bei TCP-Empfang:

            override fun onResponse(call: Call<T>, response: Response<T>) {

                // Holt den RAW-Response:

                val responseRes: okhttp3.Response = response.raw()


                callback.onResponse(
                    this@ResultCall,
                    Response.success(
                        try {
                            // -() HTTP_2xx

                            if (responseRes.isSuccessful) {
                                // Datenkörper
                                Result.success(if (bodyClass == Unit::class.java) Unit as T else response.body() as T)
                            }

                            // -() !HTTP_2xx

                            else {
                               // peek() reads the error text without consuming the underlying
                               // source, and a missing error body leaves metadata null.
                               val metadata = response.errorBody()?.source()?.peek()?.use {
                                   it.readString(Charsets.UTF_8)
                               }

                               // A 504 with no network response is wrapped in
                               // WrappedWeatherException, the same type onFailure uses for
                               // unreachable hosts and timeouts; any other non-2xx stays a plain
                               // WeatherException.
                               var ge: RuntimeException = WeatherException()

                                // 504 ohne Netzwerk-Antwort

                               if(responseRes.code == 504 && responseRes.networkResponse == null)
                                    ge = WrappedWeatherException(ge)

                               // The throw is caught just below, so every non-2xx outcome ends up
                               // in Result.failure.
                               throw ge
                            }
                        } catch (ex: Throwable) {
                            // Any Throwable raised inside the try block also becomes
                            // Result.failure instead of propagating.
                            Result.failure(
                                ex
                            )
                        }
                    )
                )
            }

            // Bei TCP-Fehlschlag:

            override fun onFailure(call: Call<T>, throwable: Throwable) {
                // The wrapping callback never calls callback.onFailure. UnknownHost, SocketTimeout
                // and Connect exceptions are wrapped in WrappedWeatherException, and any other
                // throwable is passed through unchanged.
                callback.onResponse(
                    this@ResultCall, Response.success(
                        Result.failure(
                            when(throwable) {
                                // Host nicht erreichbar, Timeout
                                is UnknownHostException,
                                is SocketTimeoutException,
                                is ConnectException -> WrappedWeatherException(throwable)
                                else -> {
                                    throwable
                                }})
                    )
                )
            }
        })
    }

    /**
     * Synchronous use is unsupported, so callers must go through enqueue.
     */
    override fun execute(): Response<Result<T>> {
        throw NotImplementedError("Synchrone Verarbeitung wird nicht unterstützt.")
    }

    override fun isExecuted(): Boolean {
        return delegate.isExecuted
    }

    override fun cancel() {
        delegate.cancel()
    }

    override fun isCanceled(): Boolean {
        return delegate.isCanceled
    }

    /**
     * The clone keeps bodyClass, so the Unit body handling carries over to it.
     */
    override fun clone(): Call<Result<T>> {
        return ResultCall(
            delegate.clone(),
            bodyClass
        )
    }

    override fun request(): Request {
        return delegate.request()
    }

    override fun timeout(): Timeout {
        return delegate.timeout()
    }
}
