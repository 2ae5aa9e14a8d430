package net.renladex.result

import retrofit2.Call
import retrofit2.CallAdapter
import java.lang.reflect.Type

/** Der Call Adapter wrappet den Call Aufruf in ein [Result]-Objekt
 * Diese Klasse wird vom [ResultCallAdapterFactory] erzeugt.
 * */
class ResultCallAdapter(
    val resultType: Type,
    private val bodyClass: Class<*>
) : CallAdapter<Type, Call<Result<Type>>> {

    /**
     * Retrofit parses the body as the type inside Result, not as Result itself.
     */
    override fun responseType() = resultType
    override fun adapt(call: Call<Type>): Call<Result<Type>> {
        // bodyClass lets ResultCall detect Unit endpoints without reflection at response time.
        return ResultCall(call, bodyClass)
    }
}
