/*
 * Maps a letter grade string to a circle background drawable, ignoring plus and minus signs and
 * falling back to a default drawable for any other text.
 */
package com.renbera.modules.factsfamily.gradebook;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.renbera.general.R;

public class GradebookUtils {
  public static Drawable getBackgroundDrawableForGrade(String grade, Context context) {
    // Null becomes empty and signs are stripped, so "B+" and "B-" both match case "B", while ""
    // falls to default.
    grade = (grade == null ? "" : grade).replace("+", "")
        .replace("-", "")
        ;

    int drawable = -1;
    switch (grade) {
      case "A":
        drawable = R.drawable.grade_a_circle;
        break;
      case "B":
        drawable = R.drawable.grade_b_circle;
        break;
      case "C":
        drawable = R.drawable.grade_c_circle;
        break;
      case "D":
        drawable = R.drawable.grade_d_circle;
        break;
      case "F":
        drawable = R.drawable.grade_f_circle;
        break;
      default:
        drawable = R.drawable.grade_default_circle;
        break;
    }

    return context.getResources().getDrawable(drawable);
  }
}
