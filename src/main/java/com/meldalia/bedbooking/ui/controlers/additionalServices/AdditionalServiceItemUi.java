/*
 * Shows one additional service of a reservation as an inflated row with its name, price, edit
 * button and delete button, and turns button presses into price edits or deletions reported to an
 * OnItemOperationListener. createViews must be called before bindViews, addToView or showDivider,
 * because those use the views that initViews looks up. bindViews stores the item that later edit
 * and delete clicks read their price and id from. The edit button opens an AlertDialog with a
 * decimal field, and saving writes the new price into the item, the price label and the listener.
 * Delete only passes the item id on to the listener.
 */
package com.meldalia.bedbooking.ui.controlers.additionalServices;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.meldalia.bedbooking.R;
import com.meldalia.bedbooking.calendar.DialogActionListener;
import com.meldalia.bedbooking.database.Users;
import com.meldalia.bedbooking.database.models.ReservationAdditionalService;
import com.meldalia.bedbooking.helpers.LogsHelper;
import com.meldalia.bedbooking.misc.DecimalDigitsInputFilter;
import com.meldalia.bedbooking.misc.Utils;
import com.meldalia.bedbooking.ui.helpers.ScopeHelper;
import com.meldalia.bedbooking.ui.views.LockableTextView;
import com.meldalia.bedbooking.ui.views.PremiumLockHelper;

import timber.log.Timber;

public class AdditionalServiceItemUi {

    private static final String TAG = "ASFormItem";
    /**
     * Inflated once per instance by initViews; the layout must contain service_name,
     * service_price, service_edit, service_delete and service_divider.
     */
    @LayoutRes
    private final int mServiceItemLayoutId = R.layout.partial_additional_service_form_item;

    /**
     * Служебные данные
     */
    private final Activity mActivity;
    /**
     * Receives every price change and delete request; this class never removes its own row or
     * touches the reservation's list.
     */
    private final OnItemOperationListener mListener;

    /**
     * Данные
     */
    private ReservationAdditionalService mItem;

    /**
     * Вью
     */
    private View mMain;
    private LockableTextView mName;
    private AppCompatTextView mPrice;
    private AppCompatImageButton mEditBtn, mDeleteBtn;
    private View mDivider;

    /**
     * No views exist after construction; createViews has to run before anything binds or adds the
     * row.
     */
    public AdditionalServiceItemUi(Activity activity, OnItemOperationListener listener) {
        mActivity = activity;
        mListener = listener;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Deletion / Editing
    ///////////////////////////////////////////////////////////////////////////
    public static void confirmPriceEdit(AdditionalServiceItemUi ui, AppCompatEditText editText, String selectedServiceId,
                                        DialogInterface d, int w) {
        // обновляем цену
        if (editText.getText() == null ||
                TextUtils.isEmpty(editText.getText().toString()) ||
                editText.getText().toString().startsWith(".")) {
            // An empty field, or text starting with a dot, saves a price of 0. Anything else is
            // parsed, so "12.5" saves 12.5.
            ui.setNewPrice(0, selectedServiceId);
        } else {
            ui.setNewPrice(Float.parseFloat(editText.getText()
                    .toString()), selectedServiceId);
        }
        // The dialog closes only after setNewPrice has updated the item, the label and the
        // listener.
        d.dismiss();
    }

    /**
     * Builds the dialog entirely in code; price is the value shown in the field when the dialog
     * opens.
     */
    private void showEditPriceDialog(float price, @NonNull final String selectedServiceId) {
        LinearLayout layout = new LinearLayout(mActivity);
        layout.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        // 24 dp of side padding and 10 dp of top and bottom padding, converted to pixels for the
        // screen density.
        int padding = Utils.convertDpToPixel(mActivity, 24);
        int topPadding = Utils.convertDpToPixel(mActivity, 10);
        layout.setPadding(padding, topPadding, padding, topPadding);

        // Поле ввода числовых значения
        final AppCompatEditText editText = new AppCompatEditText(mActivity);
        editText.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        editText.setMaxLines(1);
        // Both the raw and the regular input type are set to a decimal number, so the keyboard
        // offers digits and a decimal point.
        editText.setRawInputType(EditorInfo.TYPE_CLASS_NUMBER | EditorInfo.TYPE_NUMBER_FLAG_DECIMAL);
        editText.setInputType(EditorInfo.TYPE_CLASS_NUMBER | EditorInfo.TYPE_NUMBER_FLAG_DECIMAL);
        editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        layout.addView(editText);

        // Диалоговое окно
        String name = " ";
        // With an empty name the title stays a single space; otherwise it is the formatted "change
        // price for" string.
        if (!TextUtils.isEmpty(mItem.realmGet$name())) {
            name = mActivity.getString(R.string.z2736_change_price_for, mItem.realmGet$name());
        }
        // Save goes through DialogActionListener with this row, the field and the id. Cancel uses
        // DialogButtonDispatcher kind 0, which only dismisses.
        final AlertDialog dialog = new AlertDialog.Builder(mActivity).setTitle(name)
                .setView(layout)
                .setPositiveButton(R.string.save, new DialogActionListener(this, editText, selectedServiceId, 1))
                .setNegativeButton(R.string.cancel, new DialogButtonDispatcher(0)).create();

        // Настраиваем кнопки
        dialog.setOnShowListener(dlgInterface -> {
            // Устанавливаем цвет кнопки отмены
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                    .setTextColor(ContextCompat.getColor(mActivity, R.color.black_60));

            // Ставим в поле текущие значения цены
            editText.setText(String.valueOf(price));
            // Puts the cursor after the last character; for example, a price of 12.5 gives the
            // text "12.5" and selection 4.
            editText.setSelection(String.valueOf(price).length());
            editText.setTag(selectedServiceId);
            // Installed after setText, so the initial value is not run through the filter; only
            // typed text is checked.
            editText.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(20, 2)});
            editText.setOnEditorActionListener((textView, actionId, event) -> {
                // The Enter key or the Done action saves, using the same empty and leading-dot
                // rules as confirmPriceEdit. Returning true consumes the event, and any other
                // action returns false so the field handles it normally.
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) ||
                        (actionId == EditorInfo.IME_ACTION_DONE)) {
                    if (editText.getText() == null ||
                            TextUtils.isEmpty(editText.getText().toString()) ||
                            editText.getText().toString().startsWith(".")) {
                        setNewPrice(0, selectedServiceId);
                    } else {
                        setNewPrice(Float.parseFloat(editText.getText().toString()),
                                selectedServiceId);
                    }
                    dlgInterface.dismiss();
                    return true;
                }
                return false;
            });
            // Focus and the soft keyboard are requested once the dialog is shown; a failure is
            // only logged, and the dialog stays open.
            editText.requestFocus();
            try {
                final InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            } catch (Exception ex) {
                Timber.e(ex);
            }
        });

        // Отображаем
        dialog.show();
    }

    /**
     * Updates the model, then the label, then the listener, which finds the reservation entry by
     * serviceId and recomputes the form sum.
     */
    private void setNewPrice(float price, @NonNull String serviceId) {
        LogsHelper.w(TAG, "[Item] Set new price: " + price + " for " + serviceId);
        mItem.realmSet$price(price);
        mPrice.setText(String.valueOf(price));
        mListener.onEditItemPrice(serviceId, price);
    }

    /**
     * Only logs and forwards the id; removing the row, the view and the data is left to the
     * listener.
     */
    private void deleteService(@NonNull String serviceId) {
        LogsHelper.w(TAG, "[Item] Delete service: " + serviceId);
        mListener.onDeleteItem(serviceId);
    }

    /**
     * GONE rather than INVISIBLE, so the last row takes no space for a divider.
     */
    public void showDivider(boolean show) {
        if (show) {
            mDivider.setVisibility(View.VISIBLE);
        } else {
            mDivider.setVisibility(View.GONE);
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Views & Bind
    ///////////////////////////////////////////////////////////////////////////
    public void addToView(@NonNull ViewGroup root) {
        // mMain is null until createViews has run.
        root.addView(mMain);
    }

    public void createViews() {
        initViews();
    }

    /**
     * Binds as an unlocked form with a no-op lock callback, so the buttons edit and delete
     * directly.
     */
    public void bindViews(@NonNull ReservationAdditionalService object, boolean isLastItem) {
        bindViews(object, isLastItem, true, AdditionalServiceItemUi::doNothing);
    }

    public void bindViews(@NonNull ReservationAdditionalService object, boolean isLastItem, boolean
            isFormUnLocked, Runnable onFormLocked) {
        // Kept so that later clicks read the current price and id of this object.
        mItem = object;

        mName.setText(mItem.realmGet$name());
        mName.setLocked(!isFormUnLocked);
        mPrice.setText(String.valueOf(mItem.realmGet$price()));
        showDivider(!isLastItem);

        // Если может редактировать бронь, то показываем
        int editVisibility;
        // Visibility depends only on the active user's right to edit or save reservations; a
        // locked form still shows the buttons.
        if (!ScopeHelper.userCanEditOrSaveReservation(Users.instance().getActiveUser())) {
            editVisibility = View.GONE;
        } else {
            editVisibility = View.VISIBLE;
        }
        // обработчики
        if (isFormUnLocked) {
            mEditBtn.setOnClickListener(new ItemViewClickListener(this, 0));
            mDeleteBtn.setOnClickListener(new ItemViewClickListener(this, 1));
        } else {
            mEditBtn.setOnClickListener(new RunnableClickListener(onFormLocked, 0));
            mDeleteBtn.setOnClickListener(new RunnableClickListener(onFormLocked, 1));
        }
        // фильтры
        mEditBtn.setColorFilter(PremiumLockHelper.getPremiumFeatureColor(mEditBtn.getContext(),
                isFormUnLocked, R.color.brownish_grey));
        mDeleteBtn.setColorFilter(PremiumLockHelper.getPremiumFeatureColor(mEditBtn.getContext(),
                isFormUnLocked, R.color.brownish_grey));
        // видимость
        mEditBtn.setVisibility(editVisibility);
        mDeleteBtn.setVisibility(editVisibility);
    }

    private void initViews() {
        // Inflated with a null parent, so the root's XML layout parameters are ignored and addView
        // supplies default ones.
        mMain = mActivity.getLayoutInflater().inflate(mServiceItemLayoutId, null);

        mName = mMain.findViewById(R.id.service_name);
        mPrice = mMain.findViewById(R.id.service_price);
        mEditBtn = mMain.findViewById(R.id.service_edit);
        mDeleteBtn = mMain.findViewById(R.id.service_delete);
        mDivider = mMain.findViewById(R.id.service_divider);
    }

    /**
     * Implemented by the form, which owns the list and the row views.
     */
    public interface OnItemOperationListener {
        void onEditItemPrice(@NonNull String serviceId, float newPrice);

        void onDeleteItem(@NonNull String serviceId);
    }

    /**
     * Reached through DialogButtonDispatcher kind 0 for the price dialog's Cancel button.
     */
    public static void dismissDialogClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Reads price and id from mItem when clicked, so bindViews must have run first.
     */
    public static void onEditButtonClick(AdditionalServiceItemUi itemUi, View view) {
        itemUi.showEditPriceDialog(itemUi.mItem.realmGet$price(), itemUi.mItem.realmGet$id());
    }

    public static void onDeleteButtonClick(AdditionalServiceItemUi itemUi, View view) {
        itemUi.deleteService(itemUi.mItem.realmGet$id());
    }

    /**
     * The clicked view is not used; only the lock callback runs.
     */
    public static void runEditAction(Runnable action, View view) {
        action.run();
    }

    public static void runDeleteAction(Runnable action, View view) {
        action.run();
    }

    /**
     * Default lock callback for the two-argument bindViews.
     */
    private static void doNothing() {
    }
}
