/*
 * Holds three shared i_2 values, each made once from a number, false and a lambda.
 */
package app.precipitation

import p1.i_2

object PrecipitationComposables {
  @JvmField
  val contentOne: i_2 = i_2(-1900679035, false, PrecipitationTitleLambda(0))
  @JvmField
  val contentTwo: i_2 = i_2(750064753, false, ActionLambda(0.toByte(), 0))
  @JvmField
  val contentThree: i_2 = i_2(-102683112, false, IndicatorContentLambda())
}
