/*
 * Small stand-in for the zxinglibrary QR scanner (com.yzq.zxinglibrary), written for this project.
 * It holds only the members the project calls. There is no camera: the code is typed in.
 */
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Returns RESULT_OK with the entered text under the extra "codedContent" when confirm is tapped.
 * Back leaves with RESULT_CANCELED, the activity default.
 */
public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        EditText content = new EditText(this);
        content.setSingleLine(true);
        Button confirm = new Button(this);
        confirm.setText(android.R.string.ok);
        // Confirm returns RESULT_OK even when the field is empty, giving an empty "codedContent";
        // the library's scanner returns only once it has decoded a code.
        confirm.setOnClickListener(v -> {
            Intent data = new Intent();
            data.putExtra("codedContent", content.getText().toString());
            setResult(RESULT_OK, data);
            finish();
        });

        root.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        root.addView(confirm, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }
}
