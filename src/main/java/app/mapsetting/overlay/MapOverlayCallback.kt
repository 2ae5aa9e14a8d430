package app.mapsetting.overlay

/** Supplies the overlay specifications of the map definitions to the offline map repository. */
interface MapOverlayCallback
