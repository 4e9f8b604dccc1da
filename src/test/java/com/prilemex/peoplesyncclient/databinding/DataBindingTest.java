/*
 * Checks two-way data binding on the create-address-book layout. A display name set in the model's
 * LiveData must reach the EditText, and text typed into the EditText must reach the LiveData.
 */
package com.prilemex.peoplesyncclient.databinding;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.prilemex.peoplesyncclient.AppComponent;
import com.prilemex.peoplesyncclient.R;
import com.prilemex.peoplesyncclient.ui.account.CreateAddressBookActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {
    @Test
    public void liveDataReachesTheViewAndAnEditReachesTheLiveData() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ActivityCreateAddressBookBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(),
                R.layout.activity_create_address_book, null, false);
        CreateAddressBookActivity.Model model = new CreateAddressBookActivity.Model(
                AppComponent.get(activity).db(), new Account("test", "com.prilemex.peoplesyncclient"));
        // Without a lifecycle owner the binding doesn't observe the model's LiveData, and the
        // first assertion would fail.
        binding.setLifecycleOwner(activity);
        binding.setModel(model);

        model.getDisplayName().setValue("Family");
        // The binding's update from the LiveData is queued on the main looper, so it is run before
        // the view is read.
        shadowOf(Looper.getMainLooper()).idle();
        EditText name = binding.getRoot().findViewById(R.id.display_name_edittext);
        assertEquals("Family", name.getText().toString());

        name.setText("Friends");
        // Read right after setText without idling, so the write back into the LiveData is expected
        // to happen synchronously through the inverse binding.
        assertEquals("Friends", model.getDisplayName().getValue());
    }
}
