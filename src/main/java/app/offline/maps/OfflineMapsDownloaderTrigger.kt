package app.offline.maps

/** Starts the download of offline map areas; the offline map repository may be given one. */
interface OfflineMapsDownloaderTrigger
