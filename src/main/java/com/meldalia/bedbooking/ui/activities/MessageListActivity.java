/*
 * Shows the message list as plain text: on creation it inflates the onboarding slider layout and
 * fills its message_center view with MessageManager's list string.
 */
package com.meldalia.bedbooking.ui.activities;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.meldalia.bedbooking.MessageManager;
import com.meldalia.bedbooking.R;

public class MessageListActivity extends AppCompatActivity {

  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_onboarding_slider);

    ((TextView) findViewById(R.id.message_center)).setText(MessageManager.getInstance().listMessages());
  }
}
