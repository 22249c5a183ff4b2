/*
 * Subclass that wires FadzFrg1 to its layout. onCreate swaps in its own OnViewChangedNotifier
 * while it registers itself, and onCreateView inflates R.layout.fadz_frag1 when the superclass
 * returns no view. onViewCreated then fires the notifier, so onViewChanged looks up each widget,
 * attaches the click listeners and calls initProgress. findViewById searches only the current root
 * view, which onDestroyView clears, so later lookups return null.
 */
package com.valsazo.meiban.aty.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.valsazo.meiban.R;
import com.valsazo.meiban.common.BaseApplication_;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FadzFrg1_ extends FadzFrg1 implements HasViews, OnViewChangedListener {

    private View rootView;
    private final OnViewChangedNotifier viewNotifier= new OnViewChangedNotifier();

    private void initInjector(Bundle savedInstance) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // apiClient is set to the application object here, before super.onCreate runs.
        this.apiClient = BaseApplication_.getInstance();
    }

    @Override
    public void onViewChanged(HasViews from) {
        // An id missing from the layout leaves its field null; only the next, sex and send-code
        // views are null-checked before listeners are attached.
        this.codeEdit = ((EditText) from.findViewById(R.id.yzm));
        this.sendCodeButton = ((Button) from.findViewById(R.id.yzmbtn));
        this.sexButton = ((Button) from.findViewById(R.id.sex));
        this.companyEdit = ((EditText) from.findViewById(R.id.gsmc));
        this.headcountEdit = ((EditText) from.findViewById(R.id.bgrs));
        this.industryEdit = ((EditText) from.findViewById(R.id.sshy));
        this.nameEdit = ((EditText) from.findViewById(R.id.name));
        this.phoneEdit = ((EditText) from.findViewById(R.id.phone));
        {
            View view = from.findViewById(R.id.frag1next);
            if (view != null) view.setOnClickListener(new FadzFrg1NextClickListener(this));
        }
        if (sexButton != null) {
            sexButton.setOnClickListener(new FadzFrg1SexClickListener(this));
        }
        if (sendCodeButton != null) {
            sendCodeButton.setOnClickListener(new FadzFrg1SendCodeClickListener(this));
        }
        // Called once the views exist, when the fragment is attached and getActivity() can build
        // the HUD.
        initProgress();
    }

    @Override
    public View findViewById(int id) {
        return (rootView == null) ? null : rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        // The swap makes registerOnViewChangedListener inside initInjector add this fragment to
        // viewNotifier. Afterwards the notifier that was current before is put back.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        initInjector(savedInstance);
        super.onCreate(savedInstance);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstance) {
        // FadzFrg1 does not override onCreateView, so Fragment's default returns null and the
        // layout is inflated here.
        rootView = super.onCreateView(layoutInflater, viewGroup, savedInstance);
        if (rootView == null) {
            rootView = layoutInflater.inflate(R.layout.fadz_frag1, viewGroup, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Cleared before the superclass call so findViewById stops reaching the old hierarchy; the
        // widget fields keep the old views until the next onViewChanged.
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fired after super, when rootView already holds the hierarchy that onViewChanged
        // searches.
        viewNotifier.notifyViewChanged(this);
    }
}
