package com.renbera.modules.factsfamily.gradebook.adapter;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

/**
 * A Glide transformation that crops a student's photo to a circle.
 */
public class CircleTransform extends CircleCrop {
}
