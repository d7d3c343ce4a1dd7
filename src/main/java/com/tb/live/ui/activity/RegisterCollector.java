/*
 * Collects three flows for RegisterActivity, with kind choosing how each emitted value is used.
 * Kind 0 stores the country list and may preselect a country from the SIM. Kind 1 forwards a
 * view-model action to handleUiEvent. Any other kind shows or hides loading from a
 * ProgressUiState. Every branch returns the same g2.g.a value without suspending.
 */
package com.tb.live.ui.activity;

import com.tb.live.bean.CountryBean;
import com.tb.live.databinding.ActivityRegisterBinding;
import com.tb.live.ext.AppUtils;
import com.tb.live.viewmodel.ProgressUiState;
import com.tb.live.viewmodel.ViewModelAction;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class RegisterCollector implements FlowCollector {
    public final int kind;
    public final RegisterActivity activity;

    public RegisterCollector(RegisterActivity registerActivity, int kind) {
        this.kind = kind;
        this.activity = registerActivity;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                List list = (List) value;
                RegisterActivity registerActivity = this.activity;

                // The list is stored before the SIM check, so it is kept even when no preselection
                // happens.
                registerActivity.countryList = list;

                // A code extra passed in the intent wins; the SIM-based guess runs only when that
                // extra is absent, and also not when the SIM country is null or empty.
                if (registerActivity.getIntent().getStringExtra("code") == null) {
                    String simCountryIso2 = AppUtils.getSimCountryIso2(registerActivity);
                    if (simCountryIso2 != null && simCountryIso2.length() != 0) {
                        Iterator it = list.iterator();
                        Object obj;
                        // A linear search for the first country whose locale matches the SIM ISO
                        // code, where kotlin.text.p_2.o decides the match; obj ends as null when
                        // nothing matches.
                        do {
                            if (!it.hasNext()) {
                                obj = null;
                                break;
                            }
                            obj = it.next();
                        } while (!kotlin.text.p_2.o(((CountryBean) obj).getLocale(), simCountryIso2));

                        CountryBean bean = (CountryBean) obj;
                        // With no match, the code and flag views keep whatever they already
                        // showed.
                        if (bean != null) {
                            ((ActivityRegisterBinding) registerActivity.getBinding()).code.setText(bean.getCode());
                            ((ActivityRegisterBinding) registerActivity.getBinding()).flag.setText(AppUtils.FlagText(bean.getLocale()));
                        }
                    }
                }

                return g2.g.a;
            }
            case 1: {
                ViewModelAction viewModelAction = (ViewModelAction) value;
                this.activity.handleUiEvent(viewModelAction);
                return g2.g.a;
            }
            default: {
                boolean loading = ((ProgressUiState) value).isLoading;
                this.activity.setLoadingVisible(loading);
                return g2.g.a;
            }
        }
    }
}
