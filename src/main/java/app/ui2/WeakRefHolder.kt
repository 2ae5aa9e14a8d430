/*
 * Holds a header weakly, cast without a check to T.
 */
package app.ui2

import java.lang.ref.WeakReference
import s1.HeaderContent

class WeakRefHolder<T>(
    header: HeaderContent
) {
    val ref = WeakReference(header as T)
}
