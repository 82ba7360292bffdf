/*
 * Robolectric tests drive MainActivity through its date pickers and compare the screen text, the
 * action-bar title and then each shown text view, with expected strings. Each test builds a fresh
 * activity and records its starting screen. A test then taps a view, takes the latest AlertDialog,
 * turns its DatePicker, and may press a button and drain the main looper before checking the
 * screen again.
 */
package me.bridemex.pregnantdays;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.DatePicker;
import android.widget.TextView;

import org.joda.time.DateTime;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  /**
   * Taken once per test instance, so expected dates and the on-screen today agree unless the test
   * runs across midnight.
   */
  private final DateTime now = DateTime.now();
  private ActivityController<MainActivity> controller;
  private String startScreen;

  /** The title, then each text that shows. */
  private static String screen(MainActivity activity) {
    String screen = "" + activity.getSupportActionBar().getTitle();
    for (int id : new int[] {R.id.lastDay, R.id.today, R.id.notToday, R.id.pregWeeks, R.id.pregDay}) {
      TextView view = activity.findViewById(id);
      // Hidden views add nothing, while a shown empty view still adds a blank line, as the blank
      // last day does in the start screen.
      screen += view.isShown() ? "\n" + view.getText() : "";
    }
    return screen;
  }

  @Before
  public void start() {
    controller = Robolectric.buildActivity(MainActivity.class).setup();
    startScreen = screen(controller.get());
  }

  private static String day(DateTime day) {
    return day.toString("yyyy年M月d日");
  }

  private AlertDialog tap(int id) {
    controller.get().findViewById(id).performClick();
    return ShadowAlertDialog.getLatestAlertDialog();
  }

  private AlertDialog pick(int id, DateTime day) {
    AlertDialog picker = tap(id);
    ((DatePicker) shadowOf(picker).getView()).updateDate(day.getYear(), day.getMonthOfYear() - 1, day.getDayOfMonth());
    return picker;
  }

  private void press(AlertDialog picker, int button) {
    picker.getButton(button).performClick();
    // Idling the looper runs the posted dismissal before isShowing is checked.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(false, picker.isShowing());
  }

  /** Job 1, and the start: prints the screen. */
  @Test
  public void startCountsToToday() {
    System.out.println(startScreen);
    // With no last day, the count runs from today to today: 0 weeks 0 days, and the due date is
    // 280 days on.
    assertEquals("孕周计算器\n\n" + day(now) + "\n孕周数：0周0天，共0天\n预产期：" + day(now.plusDays(280)), startScreen);
  }

  @Test
  public void navigationShows() {
    assertEquals(true, controller.get().findViewById(R.id.navigation).isShown());
  }

  @Test
  public void lastDayCountsAsTheWheelsTurn() {
    DateTime last = now.minusDays(45);
    AlertDialog picker = pick(R.id.lastDay, last);
    // The screen changes before the button is pressed, so the change listener updates it as the
    // wheels turn; 45 days is 6 weeks 3 days (42 + 3).
    assertEquals("孕周计算器\n" + day(last) + "\n" + day(now) + "\n孕周数：6周3天，共45天\n预产期："
        + day(last.plusDays(280)), screen(controller.get()));
    press(picker, AlertDialog.BUTTON_POSITIVE);
  }

  @Test
  public void todayBeforeLastDayCountsNegative() {
    pick(R.id.today, now.minusDays(10));
    // Java division truncates toward zero: -10 / 7 = -1 and -10 % 7 = -3, giving -1周-3天. The due
    // date still counts from the last day, not from the picked today.
    assertEquals("孕周计算器\n\n" + day(now.minusDays(10)) + "\n回到今天\n孕周数：-1周-3天，共-10天\n预产期："
        + day(now.plusDays(280)), screen(controller.get()));
  }

  @Test
  public void notTodayGoesBackToToday() {
    press(pick(R.id.today, now.minusDays(10)), AlertDialog.BUTTON_POSITIVE);
    // The latest dialog is still the dismissed picker, so false means the tap opened no new
    // dialog.
    assertEquals(false, tap(R.id.notToday).isShowing());
    assertEquals(startScreen, screen(controller.get()));
  }

  @Test
  public void resumeGoesBackToToday() {
    pick(R.id.today, now.minusDays(10));
    controller.pause().resume();
    assertEquals(startScreen, screen(controller.get()));
  }

  @Test
  public void blankCancelChangesNothing() {
    press(tap(R.id.lastDay), AlertDialog.BUTTON_NEGATIVE);
    assertEquals(startScreen, screen(controller.get()));
  }
}
