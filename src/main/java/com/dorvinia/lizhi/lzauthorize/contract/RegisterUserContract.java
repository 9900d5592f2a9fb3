/*
 * Declares both sides of the register screen. The View supplies the entered name, place and birth
 * value and shows the gender choice. The Presenter, an IPresenter, records the gender and portrait
 * and submits the details.
 */
package com.dorvinia.lizhi.lzauthorize.contract;

import com.dorvinia.lizhi.lzauthorize.bean.BindPlatformInfo;
import com.dorvinia.lizhi.lzauthorize.presenter.IPresenter;

/**
 * The register screen (name, gender, birthday, place, portrait) and its presenter.
 */
public interface RegisterUserContract {

    interface View {
        void setPresenter(Presenter presenter);

        String getCity();

        String getCountry();

        long getBirthData();

        String getProvice();

        String getName();

        void showGenderCheck(boolean isMen);
    }

    interface Presenter extends IPresenter {
        void registerPersonInfo(String name, String birthday);

        /**
         * The longer overload also carries the phone, the login type and the bound platform info.
         */
        void registerPersonInfo(String name, String birthday, String phone, int loginType, BindPlatformInfo bindPlatformInfo);

        void selectGender(int gender);

        void selectHead(String path);
    }
}
