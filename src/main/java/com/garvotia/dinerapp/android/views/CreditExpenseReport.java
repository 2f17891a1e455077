/*
 * A form for a credit order's expense details: billable number, comments and meal type.
 * setEventInstance and setMealType both go through update. update binds the event's sections, sets
 * their visibility, and hides the whole view once every section is gone. Each edit to a text field
 * refreshes its character counter and restarts a 125 ms timer on ReportHandler; when it fires, an
 * "EXPENSE_REPORT_UPDATED" local broadcast goes out for receivers registered with getIntentFilter.
 * isValid, getValidationMessage and buildExpenseReport read the current inputs against the bound
 * event's rules.
 */
package com.garvotia.dinerapp.android.views;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.eat24.app.R;
import com.garvotia.corporate.allocation.RequirementLevel;
import com.garvotia.dinerapp.android.databinding.ReviewCreditReportBinding;
import com.garvotia.dinerapp.android.dataServices.dto.ExpenseReportModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.IEventInstance;
import com.garvotia.dinerapp.android.dataServices.interfaces.IPredefinedReasons;
import com.garvotia.dinerapp.android.utils.SimpleTextWatcher;
import com.garvotia.dinerapp.android.utils.StringUtils;

import java.lang.ref.WeakReference;
import java.util.Locale;

public class CreditExpenseReport extends LinearLayout {
    /**
     * Created with the view and marked attached from the start; onAttachedToWindow and
     * onDetachedFromWindow keep that flag in step.
     */
    private final ReportHandler handler = new ReportHandler(this);

    private ReviewCreditReportBinding binding;
    private IPredefinedReasons mealType;
    private IEventInstance eventInstance;
    private int commentMaxLength;
    /**
     * This is the limit the billable counter shows. It starts at the resource default and is
     * replaced per event by setBillableInputMaxLength.
     */
    private int billableMaxLength;
    private int defaultBillableMaxLength;

    public CreditExpenseReport(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initViews(context);
    }

    public boolean isValid(RequirementLevel requirementLevel) {
        // With no event bound the form is always valid, whatever requirement level is passed.
        return eventInstance == null || canSubmit(eventInstance, requirementLevel);

    }

    public String getValidationMessage(RequirementLevel requirementLevel) {
        Resources res = getResources();
        // Checks run in a fixed order: meal type, then billable number, then comments. Because
        // isValid is true when no event is bound, eventInstance is non-null by the billable check.
        // The last string is returned whenever neither earlier rule failed.
        if (isValid(requirementLevel)) return null;

        if (!isMealTypeValid())
            return res.getString(R.string.credit_reporting_mealtype_required);

        if (!isBillableValid(eventInstance))
            return res.getString(R.string.credit_reporting_expense_code_alias_required,
                eventInstance.getExpenseCodeAlias().toLowerCase());

        return res.getString(R.string.credit_reporting_comments_required);
    }

    public ExpenseReportModel buildExpenseReport(String dinerId, String cartId) {
        String billableNumber = binding.billableNumberInput.getText().toString();
        String comments = binding.commentsInput.getText().toString();

        // Returns null when no event is bound, or when the billable number and comments are both
        // blank and no meal type is picked.
        if (!(eventInstance != null && (!StringUtils.isBlank(billableNumber) || !StringUtils.isBlank(comments) || mealType != null)))
            return null;

        // Blank text becomes null and a missing meal type becomes "". For example, an empty
        // billable number, comments "late" and no meal type give a model with a null billable
        // number, "late" and "".
        String mealType = this.mealType == null ? "" : this.mealType.getInternalName();
        String billableNumberInput = StringUtils.isBlank(billableNumber) ? null : billableNumber;
        String commentsInput = StringUtils.isBlank(comments) ? null : comments;

        return new ExpenseReportModel(cartId, dinerId, eventInstance.getId(), billableNumberInput, commentsInput, mealType);
    }

    public IntentFilter getIntentFilter() {
        // Uses the same action string that broadcastUpdate sends.
        return new IntentFilter("EXPENSE_REPORT_UPDATED");
    }

    public void update(IEventInstance event, IPredefinedReasons mealType, String billableNumber, boolean canEditBillableNumber, RequirementLevel commentsRequirementLevel) {
        //Discard a mealType from a different event ONLY if we're replacing an existing event
        if (event != null && this.eventInstance != null && !event.getId().equals(this.eventInstance.getId()))
            this.mealType = null;
        else
            this.mealType = mealType;

        // A null event hides the view. A non-null one makes it visible, but
        // refreshSectionVisibility at the end can hide it again.
        this.eventInstance = event;
        if (this.eventInstance != null) {
            bindInstance(this.eventInstance, billableNumber, canEditBillableNumber, commentsRequirementLevel);
            this.setVisibility(VISIBLE);
        } else {
            this.setVisibility(GONE);
        }
        // With no meal type the label shows a prompt in the warning color; otherwise it shows the
        // type's external name.
        if (this.mealType == null) {
            binding.mealtypeValue.setText(getContext().getString(R.string.review_order_select_mealtype));
            binding.mealtypeValue.setTextColor(getResources().getColor(R.color.ghs_color_warning));
        } else {
            binding.mealtypeValue.setText(this.mealType.getExternalName());
            binding.mealtypeValue.setTextColor(getResources().getColor(R.color.ghs_color_text_secondary));
        }

        refreshSectionVisibility();
    }

    private void refreshSectionVisibility() {
        //If everything is hidden, we can hide the whole thing
        View expenseSection = findViewById(R.id.expense_section);
        // This check can only hide the view, never show it. VISIBLE comes back only through update
        // with a non-null event.
        if (binding.billableSection.getVisibility() == GONE &&
                binding.mealtypeSection.getVisibility() == GONE &&
                expenseSection.getVisibility() == GONE)
            this.setVisibility(GONE);
    }

    /**
     * The stored meal type carries over unless an already bound event is replaced by one with a
     * different id.
     */
    public void setEventInstance(IEventInstance event, String billableNumber, boolean canEditBillableNumber, RequirementLevel commentsRequirementLevel) {
        //Discard a mealType from a different event ONLY if we're replacing an existing event
        if(event != null && this.eventInstance != null && !event.getId().equals(this.eventInstance.getId()))
            update(event, null, billableNumber, canEditBillableNumber, commentsRequirementLevel);
        else
            update(event, mealType, billableNumber, canEditBillableNumber, commentsRequirementLevel);
    }

    public void setMealType(IPredefinedReasons mealType, String billableNumber, boolean canEditBillableNumber, RequirementLevel commentsRequirementLevel) {
        // Rebinds the current event, so when none is bound the view stays hidden.
        update(eventInstance, mealType, billableNumber, canEditBillableNumber, commentsRequirementLevel);
    }

    public void setPredefinedReasonsListener(IEventInstance event, OnClickListener listener) {
        // The meal type section and its listener are used only when the event has predefined
        // reasons enabled and the list is non-empty.
        if(event != null && event.isPredefinedReasonsEnabled() &&
            !event.getPredefinedReasons().isEmpty()) {

            //Set up the reason
            binding.mealtypeSection.setVisibility(VISIBLE);
            binding.mealtypeSection.setOnClickListener(listener);
        } else {
            //Predefined Reasons are disabled or empty for this event, hide and clear the section
            binding.mealtypeSection.setVisibility(GONE);
            binding.mealtypeSection.setOnClickListener(null);
            // Clearing the choice keeps isMealTypeValid and buildExpenseReport from seeing a meal
            // type from a disabled list. The label text is not changed here.
            mealType = null;
        }

        refreshSectionVisibility();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        handler.attached = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.attached = false;
        // Drops any pending message so no broadcast is sent after detach.
        handler.removeMessages(ReportHandler.MSG_UPDATE_REPORT);
    }

    private void initViews(Context context) {
        // In the layout editor this returns before inflating, so binding stays null.
        if (isInEditMode()) return;

        this.binding = ReviewCreditReportBinding.inflate(LayoutInflater.from(context), this, true);

        Resources res = getResources();
        commentMaxLength = res.getInteger(R.integer.max_characters_credit_comments);
        defaultBillableMaxLength = res.getInteger(R.integer.max_characters_credit_billable_number);
        billableMaxLength = defaultBillableMaxLength;

        // These watchers also fire on setText from bindBillableSection, so binding a stored
        // billable number also schedules a broadcast.
        binding.billableNumberInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.billableCharCount.setText(formatCount(s, billableMaxLength));
                scheduleBroadcast();
            }
        });
        binding.commentsInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.commentsCharCount.setText(formatCount(s, commentMaxLength));
                scheduleBroadcast();
            }
        });
    }

    private String formatCount(CharSequence s, int maxCharacters) {
        // For example, 5 characters with a limit of 20 gives "5/20".
        return String.format("%s/%s", s.length(), maxCharacters);
    }

    private void bindInstance(IEventInstance eventInstance, String billableNumber, boolean canEditBillableNumber, RequirementLevel commentsRequirementLevel) {
        Resources res = getResources();

        bindBillableSection(eventInstance, res, billableNumber, canEditBillableNumber);

        bindCommentSection(commentsRequirementLevel, res);
    }

    private void bindBillableSection(IEventInstance eventInstance, Resources res, String billableNumber, boolean canEditBillableNumber) {
        String billableAlias = eventInstance.getExpenseCodeAlias().toLowerCase();
        billableAlias = StringUtils.capitalize(billableAlias);

        String billableFormat = eventInstance.getExpenseCodesFormat();
        final int maxCharacters;
        // The format string's length is the limit, so a format such as "AAA-9999" allows 8
        // characters. A blank format falls back to the resource default.
        if (StringUtils.isNotBlank(billableFormat))
            maxCharacters = billableFormat.length();
        else
            maxCharacters = defaultBillableMaxLength;

        // A trailing "*" marks the field as required, using the same states isBillableValid
        // checks.
        binding.billableTitle.setText(requiresBillableNumber(eventInstance) ?
            String.format("%s*", billableAlias) : billableAlias);
        binding.billableNumberInput.setHint(
            billableHint(billableFormat, res));
        binding.billableCharCount.setText(String.format("%s/%s", 0, maxCharacters));
        // The length filter is installed before the stored number is set, so that setText also
        // passes through it.
        setBillableInputMaxLength(maxCharacters);
        // The section is hidden for the "DISABLED" state and, below, whenever the number is not
        // editable.
        binding.billableSection.setVisibility("DISABLED".equals(eventInstance.getBillableNumberState()) ? GONE : VISIBLE);
        if (!StringUtils.isBlank(billableNumber))
            binding.billableNumberInput.setText(billableNumber);

        if (!canEditBillableNumber) {
            binding.billableSection.setVisibility(GONE);
        }

        refreshSectionVisibility();
    }

    private void bindCommentSection(RequirementLevel commentsRequirementLevel, Resources res) {
        String commentsTitle = res.getString(R.string.credit_reporting_expense_comments);
        View expenseSection = findViewById(R.id.expense_section);

        // If the layout has no expense_section, the comment title and visibility are left
        // unchanged.
        if (expenseSection != null) {
            if (commentsRequirementLevel == RequirementLevel.DISABLED) {
                //If the comments field is disabled, we will hide the entire section.
                expenseSection.setVisibility(GONE);
            } else if (commentsRequirementLevel == RequirementLevel.REQUIRED) {
                binding.commentsTitle.setText(String.format("%s*", commentsTitle));
                expenseSection.setVisibility(VISIBLE);
            } else {
                binding.commentsTitle.setText(commentsTitle);
                expenseSection.setVisibility(VISIBLE);
            }
        }

        refreshSectionVisibility();
    }

    private String billableHint(String billableFormat, Resources res) {
        // A blank format uses the generic hint; otherwise the format string is appended to the
        // custom hint.
        if (StringUtils.isBlank(billableFormat))
            return res.getString(R.string.credit_reporting_billable_input_hint);
        else
            return String.format(Locale.US, "%s %s",
                res.getString(R.string.credit_reporting_billable_input_hint_custom),
                billableFormat);
    }

    private void setBillableInputMaxLength(int maxLength) {
        billableMaxLength = maxLength;
        // Replaces every existing filter on the input with this single length filter.
        binding.billableNumberInput.setFilters(new InputFilter[]{
            new InputFilter.LengthFilter(billableMaxLength)});
    }

    private boolean canSubmit(IEventInstance eventInstance, RequirementLevel requirementLevel) {
        return isBillableValid(eventInstance) &&
            isCommentValid(requirementLevel) &&
            isMealTypeValid();
    }

    private boolean isBillableValid(IEventInstance eventInstance) {
        return !requiresBillableNumber(eventInstance) ||
            StringUtils.isNotBlank(binding.billableNumberInput.getText().toString());
    }

    private boolean requiresBillableNumber(IEventInstance eventInstance) {
        String state = eventInstance.getBillableNumberState();
        // Only these three states make the number mandatory; any other state, "DISABLED" included,
        // does not.
        return ("ENABLED_REQUIRED".equals(state)
            || "ENABLED_FORMAT_VALIDATION_REQUIRED".equals(state)
            || "ENABLED_EXACT_MATCH_REQUIRED".equals(state));
    }

    private boolean isCommentValid(RequirementLevel requirementLevel) {
        return requirementLevel != RequirementLevel.REQUIRED ||
            StringUtils.isNotBlank(binding.commentsInput.getText().toString());
    }

    private boolean isMealTypeValid() {
        // Valid when no event is bound, when predefined reasons are off, or when a meal type is
        // chosen.
        return eventInstance == null || !eventInstance.isPredefinedReasonsEnabled() ||
            (mealType != null);
    }

    private void scheduleBroadcast() {
        // A debounce: each change cancels the pending message and restarts the delay. A burst of
        // typing therefore sends one broadcast 125 ms after the last keystroke.
        handler.removeMessages(ReportHandler.MSG_UPDATE_REPORT);
        handler.sendEmptyMessageDelayed(ReportHandler.MSG_UPDATE_REPORT,
                ReportHandler.UPDATE_DELAY);
    }

    private void broadcastUpdate() {
        android.support.v4.content.LocalBroadcastManager
            .getInstance(getContext())
            .sendBroadcast(new Intent("EXPENSE_REPORT_UPDATED"));
    }

    public IPredefinedReasons getMealType() {
        return mealType;
    }

    /**
     * A static class with a weak reference, so queued messages do not hold the view itself. While
     * attached is false, messages are ignored.
     */
    private static class ReportHandler extends Handler {
        static final int MSG_UPDATE_REPORT = 1;
        static final int UPDATE_DELAY = 125;

        private final WeakReference<CreditExpenseReport> reportRef;
        private boolean attached;

        ReportHandler(CreditExpenseReport report) {
            reportRef = new WeakReference<>(report);
            attached = true;
        }

        @Override
        public void handleMessage(Message msg) {
            if (!attached) return;

            switch (msg.what) {
                case MSG_UPDATE_REPORT:
                    reportRef.get().broadcastUpdate();
                    break;
            }
        }
    }
}
