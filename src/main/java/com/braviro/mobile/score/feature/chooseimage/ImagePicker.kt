package com.braviro.mobile.score.feature.chooseimage

/**
 * The image part of the viewpoint publishing contract (main/vcai/MatchFilterView). The publishing
 * screen picks no image and no caller calls an image member through this contract, so it declares none.
 */
interface ImagePicker
