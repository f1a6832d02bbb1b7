/*
 * Declares the binding type for the settings screen. It holds the email, name and surname fields,
 * four switches and the included toolbar binding as public final references, plus the presenter
 * variable that is supplied through the abstract setPresenter.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import de.solrerel.elbphilharmonieorchester.presenter.SettingsScreenPresenter;

public abstract class FragmentSettingsScreenBinding extends ViewDataBinding {

    public final EditText settingsEdittextEmail;
    public final EditText settingsEdittextName;
    public final EditText settingsEdittextSurname;
    public final SwitchCompat settingsSwitchAktuelles;
    public final SwitchCompat settingsSwitchCalendar;
    public final SwitchCompat settingsSwitchDebugger;
    public final SwitchCompat settingsSwitchGewinnspiele;
    public final ToolbarBinding toolbarBinding;
    // variables
    protected SettingsScreenPresenter mPresenter;

    protected FragmentSettingsScreenBinding(Object bindingComponent, View root, int localFieldCount
        , EditText settingsEdittextEmail
        , EditText settingsEdittextName
        , EditText settingsEdittextSurname
        , SwitchCompat settingsSwitchAktuelles
        , SwitchCompat settingsSwitchCalendar
        , SwitchCompat settingsSwitchDebugger
        , SwitchCompat settingsSwitchGewinnspiele
        , TextView settingsTextviewQuestionEmail
        , ToolbarBinding toolbarBinding
    ) {
        // localFieldCount is passed up to the base class, which sizes its table of observable
        // registrations from it.
        super(bindingComponent, root, localFieldCount);
        this.settingsEdittextEmail = settingsEdittextEmail;
        this.settingsEdittextName = settingsEdittextName;
        this.settingsEdittextSurname = settingsEdittextSurname;
        this.settingsSwitchAktuelles = settingsSwitchAktuelles;
        this.settingsSwitchCalendar = settingsSwitchCalendar;
        this.settingsSwitchDebugger = settingsSwitchDebugger;
        this.settingsSwitchGewinnspiele = settingsSwitchGewinnspiele;
        this.toolbarBinding = toolbarBinding;
    }
    /**
     * Abstract so that each concrete binding decides how the presenter reaches its views.
     */
    public abstract void setPresenter(SettingsScreenPresenter Presenter);

}
