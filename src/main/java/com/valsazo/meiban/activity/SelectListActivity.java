/*
 * Lets the user pick one or several options from a set chosen by the "data" extra, and returns the
 * choice to the caller with that type as the result code. The "result" extra sets how many may be
 * picked: 1 or less means a single tap returns at once through SingleChoiceListener, while more
 * means check boxes counted down by MultiChoiceListener and returned by finishWithSelection.
 * Earlier picks come in as "checkString" in the same dash-separated index format that
 * finishWithSelection produces.
 */
package com.valsazo.meiban.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TableRow;
import android.widget.TextView;

import com.valsazo.meiban.R;
import com.valsazo.meiban.util.DictData;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.List;

public class SelectListActivity extends BaseActivity {

    public RecyclerView listView;
    public TextView tipText;
    public Button btnExtra;
    public TableRow trEdit;
    public EditText etEdit;

    EditText inputEdit;
    /**
     * Read from the "data" extra; picks the option set and is reused as the result code.
     */
    int dataType;
    /**
     * Maximum number of picks; 1 or less means single choice, and 999 is widened to the option
     * count in initView.
     */
    int resultMode;
    boolean hasET = false;
    String[] options = null;
    int remainingCount;
    boolean[] checkedStates = null;
    String checkString;
    KProgressHUD progressHud;
    /**
     * True after a list option is returned and false after a typed name, sent back as "isxm".
     */
    boolean isProject = true;

    public void initView() {
        progressHud = new KProgressHUD(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        progressHud.show();
        listView.setLayoutManager(new LinearLayoutManager(this));
        Intent intent = getIntent();
        dataType = intent.getIntExtra("data", 0);
        resultMode = intent.getIntExtra("result", 1);
        checkString = intent.getStringExtra("checkString");
        hasET = intent.getBooleanExtra("another", false);
        // An extra edit row is shown and prefilled from "anostr"; its text is returned as
        // "another".
        if (hasET) {
            trEdit.setVisibility(View.VISIBLE);
            etEdit.setText(intent.getStringExtra("anostr"));
        }
        setActionRes(R.string.save1);
        // Types not listed here leave options null, so later steps that read options.length need a
        // listed type.
        switch (dataType) {
            case 0:
                setTitleRes(R.string.zllx);
                options = DictData.rentTypes;
                break;
            case 1:
                setTitleRes(R.string.zxqk);
                options = DictData.decorations;
                break;
            case 2:
                setTitleRes(R.string.fycx);
                options = getResources().getStringArray(R.array.cxarr);
                break;
            case 3:
                setTitleRes(R.string.zffs);
                options = getResources().getStringArray(R.array.zffsarr);
                break;
            case 4:
                setTitleRes(R.string.fytag);
                options = getResources().getStringArray(R.array.house_tag);
                break;
            case 5:
                setTitleRes(R.string.xzllx);
                options = getResources().getStringArray(R.array.xzllxarr);
                break;
            case 9:
                setTitleRes(R.string.ptss);
                tipText.setVisibility(View.GONE);
                options = DictData.facilities;
                break;
            case 10:
                setTitleRes(R.string.gdj);
                tipText.setVisibility(View.GONE);
                options = DictData.officeTypes;
                break;
            case 12:
                setTitleRes(R.string.fwpz);
                tipText.setVisibility(View.GONE);
                options = DictData.buildingGrades;
                break;
            case 13:
                setTitleRes(R.string.zbhj);
                tipText.setVisibility(View.GONE);
                options = DictData.environments;
                break;
            case 14:
                setTitleRes(R.string.bgsq);
                tipText.setVisibility(View.GONE);
                options = DictData.advantages;
                break;
            case 999:
                // options are passed in by the caller
                List<String> list = (List<String>) getIntent().getSerializableExtra("list");
                options = list.toArray(new String[list.size()]);
                btnExtra.setVisibility(View.VISIBLE);
                break;
        }
        // 999 allows every option to be chosen
        if (resultMode == 999) {
            // For example, a list of 8 options passed with 999 allows all 8 to be checked.
            resultMode = options.length;
        }

        if (resultMode > 1) {
            checkedStates = new boolean[options.length];
            remainingCount = resultMode;
            // previously checked indices, separated by "-"
            if (checkString != null && !checkString.equals("")) {
                String[] checkedIndices = checkString.split("-");
                for (int i = 0; i < checkedIndices.length; i++) {
                    if (!checkedIndices[i].equals("")) {
                        checkedStates[Integer.parseInt(checkedIndices[i])] = true;
                    }
                }
                remainingCount = resultMode - checkedIndices.length;
            }
            tipText.setText("可选择" + remainingCount + "项");
        } else {
            tipText.setVisibility(View.GONE);
            // Single choice needs no counter or save button, since tapping a row returns
            // immediately.
            actionButton.setVisibility(View.GONE);
        }
        listView.setAdapter(new SelectListAdapter(this));
        progressHud.dismiss();
    }

    String projectName;

    /**
     * Opens a dialog for typing a name, prefilled with projectName; the negative button carries
     * InputNameClickListener, which returns the text, and the positive button only closes the
     * dialog.
     */
    public void showInputDialog() {
        inputEdit = new EditText(this);
        inputEdit.setText(projectName);
        inputEdit.setPadding(10, 10, 0, 10);
        inputEdit.setBackgroundColor(getResources().getColor(R.color.trans));
        new AlertDialog.Builder(this)
                .setTitle("输入您所在的项目名称")
                .setView(inputEdit)
                .setNegativeButton("确定", new InputNameClickListener(this))
                .setPositiveButton("取消", null)
                .show();
    }

    /**
     * Does nothing in single-choice mode, where rows return on their own.
     */
    public void finishWithSelection() {
        if (resultMode > 1) {
            Intent intent = new Intent();
            String result = "";
            String showString = "";
            int count = 0;
            // Example: options A, B, C with 0 and 2 checked give result "0-2-" and showString "A
            // 等", which is the first pick plus a marker added when more than one is chosen.
            for (int i = 0; i < checkedStates.length; i++) {
                if (checkedStates[i] == true) {
                    result = result + i + "-";
                    if (count == 0) {
                        showString = showString + options[i] + " ";
                    }
                    count++;
                }
            }
            if (count > 1) {
                showString = showString + "等";
            }
            intent.putExtra("data", showString);
            intent.putExtra("data1", result);
            if (hasET) {
                intent.putExtra("another", etEdit.getText().toString());
            }
            // Uses dataType as the result code, so callers tell list types apart by result code
            // rather than by RESULT_OK.
            setResult(dataType, intent);
            finish();
        }
    }
}
