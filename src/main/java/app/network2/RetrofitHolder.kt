/*
 * Wraps one Retrofit instance in its own type for passing around.
 */
package app.network2

import retrofit2.Retrofit

class RetrofitHolder(
    val retrofit: Retrofit
)
