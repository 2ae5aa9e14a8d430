package net.renladex.result

import kotlin.Result
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/** Holt sich die Infos über den Typ und des Parameters,
 * ... und erzeugt [ResultCallAdapter]. */
class ResultCallAdapterFactory : CallAdapter.Factory() {
    /**
     * Returning null lets Retrofit try the next factory for non-matching return types.
     */
    override fun get(
        returnType: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit): CallAdapter<*, *>? {

        // Prüft, ob es sich um "Call" handelt:

        if (getRawType(returnType) != Call::class.java) return null

        // Ermittlelt "<T>" des Call-Typs:

        val callParamType = getParameterUpperBound(
            0,
            returnType as ParameterizedType
        )

        // Prüft, ob "<T>" vom Typ "Result" ist:

        if (getRawType(callParamType) != Result::class.java) return null

        // Ermittlelt "<T<T>>" des Result-Typs:

        val resultParamType = getParameterUpperBound(
            0,
            callParamType as ParameterizedType
        )
        // Example: for Call<Result<List<Foo>>>, resultParamType is List<Foo> and bodyClass is
        // List.
        val bodyClass = getRawType(resultParamType)!!

        // Only return types of the form Call<Result<X>> reach this point.
        return ResultCallAdapter(
            resultParamType,
            bodyClass
        )
    }
}
