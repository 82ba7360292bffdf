/*
 * Activity that computes gestational age and the due date from the last-period date. The date
 * picker writes into either lastDate or today, depending on isLastDay. Each date change, resume or
 * reset calls computeDate, which turns the day difference into red-highlighted weeks and days text
 * and a blue due date. The same picker instance is reused for both dates, so the flag must be set
 * before the picker is shown.
 */
package me.bridemex.pregnantdays;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Date;
import java.util.Locale;

import me.bridemex.pregnantdays.databinding.ActivityMainBinding;

import org.joda.time.DateTime;
import org.joda.time.Period;
import org.joda.time.PeriodType;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class MainActivity extends AppCompatActivity {
    private ActivityMainBinding binding;
    private TimePickerView pvTime;

    /**
     * Both dates start at the current moment, so the first computeDate shows zero weeks and zero
     * days.
     */
    private DateTime lastDate = DateTime.now();
    private DateTime today = DateTime.now();
    /**
     * When true, picked dates go to lastDate; when false, they go to today.
     */
    private boolean isLastDay = true;
    private DateTimeFormatter fmt = DateTimeFormat.forPattern("yyyy年M月d日");

    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            return false;
        }
    };

    /**
     * Compares the formatted year-month-day strings, so the time of day is ignored and only a
     * different calendar date counts as "not today".
     */
    protected boolean isToday() {
        DateTime now = DateTime.now();
        return now.toString(fmt).equals(today.toString(fmt));
    }

    protected void computeDate() {
        binding.notToday.setVisibility(isToday() ? View.GONE : View.VISIBLE);
        binding.today.setText(today.toString(fmt));
        // Counts whole days between the two dates; it is negative if lastDate is after today.
        Period diff = new Period(lastDate, today, PeriodType.days());
        // Integer division splits the total into weeks plus leftover days, e.g. 45 days gives 6
        // weeks and 3 days. For -10 days it gives -1 week and -3 days.
        int weeks = diff.getDays() / 7;
        SpannableStringBuilder text = new SpannableStringBuilder("孕周数：");
        String ss = weeks + "周";
        SpannableString spannableString = new SpannableString(ss);
        // The span ends one character early, so only the number is red and the unit character
        // keeps the default color.
        spannableString.setSpan(new ForegroundColorSpan(Color.RED), 0, spannableString.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.append(spannableString);
        ss = diff.getDays() - weeks * 7 + "天";
        spannableString = new SpannableString(ss);
        spannableString.setSpan(new ForegroundColorSpan(Color.RED), 0, spannableString.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.append(spannableString);
        ss = "，共" + diff.getDays() + "天";
        spannableString = new SpannableString(ss);
        // Starts at index 2 to skip the two-character prefix, so only the day count is colored.
        spannableString.setSpan(new ForegroundColorSpan(Color.RED), 2, spannableString.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.append(spannableString);

        binding.pregWeeks.setText(text);
        text.clear();
        // Due date is 280 days, or 40 weeks, after the last-period date; for example, a lastDate
        // of Jan 1 gives Oct 8.
        DateTime pd = lastDate.plusDays(280);
        ss = "预产期：" + pd.toString(fmt);
        spannableString = new SpannableString(ss);
        // Index 4 skips the four-character label, so only the date is blue.
        spannableString.setSpan(new ForegroundColorSpan(Color.BLUE), 4, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.append(spannableString);
        binding.pregDay.setText(text);
    }

    /**
     * Runs both while the wheels scroll and on submit, so the display updates live as the user
     * picks.
     */
    protected void onDateChanged(Date date) {
        if (isLastDay) {
            lastDate = new DateTime(date);
            binding.lastDay.setText(lastDate.toString(fmt));
        } else {
            today = new DateTime(date);
        }
        computeDate();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Any custom "today" chosen earlier is replaced by the real date whenever the activity
        // resumes. This also gives the first computation after onCreate, once binding exists.
        today = DateTime.now();
        computeDate();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        binding.navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        getSupportActionBar().setTitle("孕周计算器");
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                onDateChanged(date);
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {

                    @Override
                    public void onTimeSelectChanged(Date date) {
                        onDateChanged(date);
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText(" ")//取消按钮文字
                .setSubmitText("关闭")//确认按钮文字
                .setTitleSize(20)//标题文字大小
                .setTitleText("选择年月")//标题文字
                .isCyclic(true)//是否循环滚动
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(Color.BLUE)//确定按钮文字颜色
                .setCancelColor(Color.BLUE)//取消按钮文字颜色
                .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .build();
    }

    public void onResetToToday(View view) {
        today = DateTime.now();
        computeDate();
    }

    /**
     * Makes the picker edit today, starting from its current value.
     */
    public void onResetToday(View view) {
        isLastDay = false;
        pvTime.setDate(today.toCalendar(Locale.CHINA));
        pvTime.show();
    }

    /**
     * Makes the picker edit the last-period date, starting from its current value.
     */
    public void onInputLastDay(View view) {
        isLastDay = true;
        pvTime.setDate(lastDate.toCalendar(Locale.CHINA));
        pvTime.show();
    }
}
