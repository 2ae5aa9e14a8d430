/*
 * A class implementing f_2 for Uri, adding no members of its own.
 */
package image.fetch2

import image.fetch2.f_2
import android.net.Uri

class UriFetcher : f_2<Uri>
