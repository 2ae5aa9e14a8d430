/*
 * An f_2 over Any whose only member returns the wall-clock time in milliseconds.
 */
package image.fetch2

import image.fetch2.f_2

class RunnableScheduler : f_2<Any> {

    constructor()

    fun currentMillis(): Long = System.currentTimeMillis()
}
