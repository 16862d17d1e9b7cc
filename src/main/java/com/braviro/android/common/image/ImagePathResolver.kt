package com.braviro.android.common.image

import com.luck.picture.lib.entity.LocalMedia

/**
 * Picks the Android Q copy first, then the compressed file, then the cropped file, then the original path.
 */
fun LocalMedia.getImagePath(): String {
    // androidQToPath wins even over a compressed file. A compressed or cropped path counts only
    // when its flag is set and the path is non-empty; otherwise path is used.
    return if (androidQToPath.isNullOrEmpty().not()) {
        androidQToPath
    } else {
        if (isCompressed && compressPath.isNullOrEmpty().not()) {
            compressPath
        } else if (isCut && cutPath.isNullOrEmpty().not()) {
            cutPath
        } else {
            path ?: ""
        }
    }
}
