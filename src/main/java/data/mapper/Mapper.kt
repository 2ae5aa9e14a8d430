/*
 * Contract for turning model data into a Coil Uri; null means unmappable.
 */
package data.mapper

import coil3.Uri
import coil3.request.Options

interface Mapper<in T : Any, V : Any> {
    fun map(data: Any, options: Options) : Uri?
}
