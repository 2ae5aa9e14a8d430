/*
 * Requires implementers to expose a StyledMapContentConverter as styleSource.
 */
package maplibre

import map.trackstyle.StyledMapContentConverter

interface StyleSourceProvider {

    val styleSource: StyledMapContentConverter
}
