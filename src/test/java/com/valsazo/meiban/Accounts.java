package com.valsazo.meiban;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;

import com.valsazo.meiban.aty.fragment.FristSigninFrg_;

/** Steps on the account screens that several tests take. */
public final class Accounts {

    /** The view with this id on the activity's fragment of this class. */
    public static View view(FragmentActivity activity, Class<? extends Fragment> page, int id) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(fragment)) {
                return fragment.getView().findViewById(id);
            }
        }
        throw new AssertionError(page + " not shown");
    }

    public static void type(FragmentActivity activity, Class<? extends Fragment> page, int id, String text) {
        ((EditText) view(activity, page, id)).setText(text);
    }

    /** Fills the login screen's sign-in tab and taps its button. */
    public static void signIn(FragmentActivity login, String phone, String password) {
        type(login, FristSigninFrg_.class, R.id.username, phone);
        type(login, FristSigninFrg_.class, R.id.password, password);
        view(login, FristSigninFrg_.class, R.id.commit).performClick();
    }
}
