/*
 * Builds one labelled form field that holds either free text or a drop-down list, and hands back
 * the entered value as a String. The constructors inflate the layout into this view and bind its
 * child views. The static factories then set spinner mode, label, input type, required and
 * auto-calculated state in a fixed order. getSelection reads from whichever child isSpinner
 * selects, and returns null for an empty text box or the placeholder entry. A date input type
 * opens a date picker, and onDateSet writes the picked date back into the text box.
 */
package com.zalvilin.farmerrecord.ui;

import android.app.DatePickerDialog;
import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalvilin.farmerrecord.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;

/**
 * Compound field that shows either a text input or a spinner under one label. Call setIsSpinner
 * before setLabel, because setLabel picks where the label goes from the current isSpinner flag
 * and hint state.
 */
public class SejelInputField extends ConstraintLayout implements DatePickerDialog.OnDateSetListener {

    /**
     * Captured once when the field is built and never changed here, so the date picker always
     * opens on the day the field was created, not on a date picked earlier.
     */
    final Calendar myCalendar = Calendar.getInstance();
    @BindView(R.id.main_layout)
    RelativeLayout mainLayout;
    @BindView(R.id.label_text_view)
    TextView labelTextView;
    @BindView(R.id.input_edit_text)
    TextInputEditText inputEditText;
    @BindView(R.id.input_edit_text_layout)
    TextInputLayout textInputLayout;
    @BindView(R.id.input_spinner)
    Spinner inputSpinner;


    private Context context;
    /**
     * Only the non-clickable branch of setIsSpinner writes this flag. It decides which child
     * getSelection reads and where setLabel puts the label.
     */
    private boolean isSpinner;
    private boolean isRequired;
    /**
     * When true, getSelection strips commas from the entered text.
     */
    private boolean isMoney;

    private boolean autoCalculated = false;
    /**
     * Kept here so getLabel can return it whether the hint or the label view shows it.
     */
    private String label = "";

    public SejelInputField(Context context) {
        super(context);
        // inflate adds the layout as children of this view, and it must run before bind so that
        // the bound ids can be found.
        inflate(context, R.layout
                .sejel_input_field, this);
        ButterKnife
                .bind(this);
        this.context = context;
    }

    public SejelInputField(Context context, AttributeSet
            attrs) {
        super(context, attrs);
        inflate(context, R.layout
                .sejel_input_field, this);
        ButterKnife
                .bind(this);
        this.context = context;
    }

    public void setLabel(String label) {
        this.label = label;
        // A clickable spinner-style field keeps its text input with the hint turned off, so its
        // label goes to the label view as a spinner's does.
        if(isSpinner() || !textInputLayout.isHintEnabled()) {
            labelTextView.setText(label);
            labelTextView.setVisibility(View.VISIBLE);
        } else {
            labelTextView.setVisibility(View.GONE);
            textInputLayout.setHint(label);
        }
    }

    public TextInputEditText getInputEditText() {
        return this.inputEditText;
    }

    public Spinner getSpinner() {
        return this.inputSpinner;
    }

    /**
     * With both flags true the field stays a text box: isSpinner is left as it was, the hint is
     * turned off, the text input becomes click-only and grey, and the spinner is hidden, so
     * getSelection reads the text. Otherwise the flag is stored and exactly one of the text input
     * and the spinner is shown.
     */
    public void setIsSpinner(boolean isSpinner, boolean isClickable) {
        if (isSpinner && isClickable) {
            textInputLayout.setHintEnabled(false);
            inputEditText.setClickable(true);
            inputEditText.setFocusable(false);
            inputEditText.setBackgroundColor(getResources().getColor(R.color.light_grey));
            inputSpinner.setVisibility(View.GONE);
        } else {
            this.isSpinner = isSpinner;
            inputEditText.setVisibility(isSpinner ? GONE : VISIBLE);
            inputSpinner.setVisibility(isSpinner ? VISIBLE : GONE);
        }
    }

    public boolean isSpinner() {
        return isSpinner;
    }

    public boolean isMoney() {
        return isMoney;
    }

    public void setMoney(boolean isMoney) {
        this.isMoney = isMoney;
    }

    public void feedSpinner(ArrayList<String> options) {
        // Inserts the placeholder at index 0 of the caller's own list, so that list changes, and
        // calling this twice adds the placeholder twice. getSelection treats this entry as no
        // choice.
        options.add(0, context.getString(R.string.please_select));
        ArrayAdapter arrayAdapter = new ArrayAdapter(context, R.layout.simple_spinner_item_overrided, options);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        inputSpinner.setAdapter(arrayAdapter);
    }


    public String getSelection() {
        String selection;
        if (isSpinner) {
            // The comparison ignores case, so an option whose text matches the placeholder in any
            // case also counts as no selection.
            if (((String) inputSpinner.getSelectedItem()).equalsIgnoreCase(context.getString(R.string.please_select))) {
                selection = null;
            } else {
                selection = (String) inputSpinner.getSelectedItem();
            }
        } else {
            if (!TextUtils.isEmpty(Objects.requireNonNull(inputEditText.getText()).toString())) {
                if (isMoney) {
                    // For money fields "1,250" comes back as "1250". Only commas are removed; any
                    // other characters stay.
                    selection = inputEditText.getText().toString().replace(",", "");
                } else {
                    selection = inputEditText.getText().toString();
                }
            } else {
                selection = null;
            }

        }
        return selection;
    }

    public void setEditTextInputType(int inputType) {
        // Multi-line input becomes capitalised multi-line text
        if (inputType == InputType.TYPE_TEXT_FLAG_MULTI_LINE) {
            inputEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        } else {
            // Only an argument equal to the bare multi-line flag takes the branch above. Combined
            // flags, such as TYPE_CLASS_TEXT with multi-line, are applied as given.
            inputEditText.setInputType(inputType);
        }

        // A date field is click-only, so the keyboard never opens. A click shows the picker, and
        // the chosen date comes back through onDateSet because this view is the picker's listener.
        if(inputType == InputType.TYPE_CLASS_DATETIME) {
            inputEditText.setClickable(true);
            inputEditText.setFocusable(false);
            inputEditText.setOnClickListener(view -> new DatePickerDialog(context, this, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                    myCalendar.get(Calendar.DAY_OF_MONTH)).show());
        }

    }

    public void setRequired(boolean isRequired) {
        this.isRequired = isRequired;
    }

    public boolean getRequired() {
        return isRequired;
    }

    public String getLabel() {
        return label;
    }

    public boolean isAutoCalculated() {
        return autoCalculated;
    }

    public void setAutoCalculated(boolean autoCalculated) {

        this.autoCalculated = autoCalculated;

        // Only turning this on changes the views. Passing false later leaves the text input
        // disabled and grey.
        if (autoCalculated) {
            textInputLayout.setHintEnabled(false);
            inputEditText.setEnabled(false);
            inputEditText.setBackgroundColor(getResources().getColor(R.color.light_grey));
        }
    }

    /**
     * Text-field factory: setIsSpinner(false, false) runs before setLabel, so setLabel sees
     * spinner mode off. setMoney runs last, after the input type and the locked state are set.
     */
    public static SejelInputField createSejelInputField(Context context, String label, int inputType, boolean isRequired, boolean autoCalculated, boolean isMoney) {
        SejelInputField sejelEditTextInput = new SejelInputField(context);
        sejelEditTextInput.setIsSpinner(false, false);
        sejelEditTextInput.setLabel(label);
        sejelEditTextInput.setEditTextInputType(inputType);
        sejelEditTextInput.setRequired(isRequired);
        sejelEditTextInput.setAutoCalculated(autoCalculated);
        sejelEditTextInput.setMoney(isMoney);
        return sejelEditTextInput;

    }

    /**
     * Spinner factory. feedSpinner prepends the placeholder to options, which changes the list
     * that was passed in.
     */
    public static SejelInputField createSejelInputField(Context context, String label, ArrayList<String> options, boolean isRequired) {
        SejelInputField sejelEditTextInput = new SejelInputField(context);
        sejelEditTextInput.setIsSpinner(true, false);
        sejelEditTextInput.setLabel(label);
        sejelEditTextInput.feedSpinner(options);
        sejelEditTextInput.setRequired(isRequired);
        return sejelEditTextInput;
    }

    /**
     * With isClickable true the spinner is hidden, and the text input shows message and runs
     * onClickListener on a tap. setLabel runs after setIsSpinner, so it finds the hint off and
     * uses the label view. With isClickable false, the text and the listener go to a text input
     * that setIsSpinner has hidden.
     */
    public static SejelInputField createSejelInputField(Context context, String label, ArrayList<String> options, boolean isRequired, boolean isClickable, String message, View.OnClickListener onClickListener) {
        SejelInputField sejelEditTextInput = new SejelInputField(context);
        sejelEditTextInput.setIsSpinner(true, isClickable);
        sejelEditTextInput.getInputEditText().setText(message);
        sejelEditTextInput.inputEditText.setOnClickListener(onClickListener);
        sejelEditTextInput.setLabel(label);
        sejelEditTextInput.feedSpinner(options);
        sejelEditTextInput.setRequired(isRequired);
        return sejelEditTextInput;
    }

    /**
     * Spinner mode with no adapter. Options have to be supplied through feedSpinner or getSpinner
     * before a selection is read.
     */
    public static SejelInputField createSejelInputField(Context context, String label, boolean isRequired) {
        SejelInputField sejelEditTextInput = new SejelInputField(context);
        sejelEditTextInput.setIsSpinner(true, false);
        sejelEditTextInput.setLabel(label);
        sejelEditTextInput.setRequired(isRequired);
        return sejelEditTextInput;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // DatePicker months start at 0, hence the +1. The parts are not zero-padded, so day 5 of
        // month index 2 gives "5/3/" followed by the year.
        String date = dayOfMonth + "/" + (month + 1) + "/" + year;
        inputEditText.setText(date);
    }

    /**
     * Callback that receives an auto-calculated text value.
     */
    public interface AutoCalculatedTextListener {
        void onAutoCalculatedText(String autoCalculatedText);
    }

}
