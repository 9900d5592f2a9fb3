/*
 * Checks two things under Robolectric: how QueryCountryCodeCase turns a country-code reply into
 * the flat list it hands its listener, and what tapping the phone screen's code view starts. The
 * answer helper drives the use case through end with a prepared TokenRequest and returns the
 * single list the listener heard. The last test builds CountryCodeSelectActivity from the intent
 * the phone screen started and looks at its RecyclerView.
 */
package com.dorvinia.lizhi.lzauthorize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import account.bind.request.TokenRequest;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import com.cylavik.lkit.protocol.LKitPassport;
import com.dorvinia.lizhi.lzauthorize.bean.CountryCode;
import com.dorvinia.lizhi.lzauthorize.usecace.QueryCountryCodeCase;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The login kit's country list: the query's reply is flattened under its section headers, and the
 * phone screen's code opens the country select screen with its list.
 */
@RunWith(RobolectricTestRunner.class)
public class CountryCodeQueryTest {

    /**
     * Builds one country entry; in the first test, single-letter titles with code "0" act as the
     * section headers of the reply.
     */
    private static LKitPassport.StructLKitCountryCode entry(String title, String code) {
        return LKitPassport.StructLKitCountryCode.newBuilder().setTitle(title).setCode(code).build();
    }

    /**
     * Feeds the request to end with the given error type and returns the one list the listener
     * received; asserting exactly one call catches a listener that fires twice or not at all.
     */
    private static List<CountryCode> answer(TokenRequest scene, int errType) {
        List<List<CountryCode>> heard = new ArrayList<>();
        QueryCountryCodeCase query = new QueryCountryCodeCase();
        query.setListener(heard::add);
        query.end(0, errType, "", scene);
        assertEquals(1, heard.size());
        return heard.get(0);
    }

    @Test
    public void entriesTakeTheLetterOfTheHeaderBeforeThem() {
        TokenRequest scene = new TokenRequest("");
        // Six entries, two of them headers, so the expected list keeps only the four real
        // countries.
        scene.request.getResponse().pbResponse = LKitPassport.ResponseLKitQueryCountryCode.newBuilder()
                .addCountryCodes(entry("Aruba", "297"))
                .addCountryCodes(entry("B", "0"))
                .addCountryCodes(entry("Brazil", "55"))
                .addCountryCodes(entry("Belgium", "32"))
                .addCountryCodes(entry("C", "0"))
                .addCountryCodes(entry("Chile", "56"))
                .build();
        List<CountryCode> list = answer(scene, 0);
        // Trace: Aruba comes before any header, so its letter is empty; header B is dropped and
        // tags Brazil and Belgium with "B"; header C is dropped and tags Chile, so 6 entries give
        // 4.
        assertEquals(4, list.size());
        assertEquals("", list.get(0).sortLetters);
        assertEquals("Brazil", list.get(1).getTitle());
        assertEquals("B", list.get(2).sortLetters);
        assertEquals("56", list.get(3).getCode());
        assertEquals("C", list.get(3).sortLetters);
    }

    @Test
    public void aFailedQueryGivesAnEmptyList() {
        // A non-zero error type, here 3, still calls the listener once, with an empty list rather
        // than none.
        assertEquals(0, answer(new TokenRequest(""), 3).size());
    }

    @Test
    public void thePhoneScreensCodeOpensTheSelectScreenWithItsList() {
        PhoneIdentificationActivity phone = Robolectric.buildActivity(PhoneIdentificationActivity.class).setup().get();
        phone.findViewById(R.id.txv_phone_code).performClick();
        // Robolectric records the started intent instead of launching it, so the test checks its
        // target and then builds that screen itself from the same intent.
        Intent started = shadowOf(phone).getNextStartedActivityForResult().intent;
        assertEquals(CountryCodeSelectActivity.class.getName(), started.getComponent().getClassName());
        CountryCodeSelectActivity activity =
                Robolectric.buildActivity(CountryCodeSelectActivity.class, started).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        assertNotNull(list.getAdapter());
        // The adapter is already set when the screen is created, and it holds no rows.
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
