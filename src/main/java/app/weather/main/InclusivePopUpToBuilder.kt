package app.weather.main

class InclusivePopUpToBuilder : (c9.v1_2) -> Unit {
    override fun invoke(p1: c9.v1_2) {
        // Setting this flag makes pop-up-to remove the target destination as well.
        p1.a = true
    }
}
