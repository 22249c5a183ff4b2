/*
 * Base for the face-settings screen; it adds nothing to BaseActivity.
 */
package com.valsazo.meiban.aty.settings;

import com.valsazo.meiban.activity.BaseActivity;

public class FaceBase extends BaseActivity {

}
