package de.solrerel.elbphilharmonieorchester.logic.model;

import java.util.Calendar;

/**
 * A calendar day reduced to year, month and day of month, so it can serve as a map key: two
 * instances built from different times of the same day are equal. The month is the zero-based
 * Calendar.MONTH value.
 */
public class DateYMD {
  private final int mYear;
  private final int mMonth;
  private final int mDay;

  /**
   * The fields are read in the calendar's own time zone. The same instant can therefore give
   * different days under different zones.
   */
  public DateYMD(Calendar pCalendar) {
    mYear = pCalendar.get(Calendar.YEAR);
    mMonth = pCalendar.get(Calendar.MONTH);
    mDay = pCalendar.get(Calendar.DAY_OF_MONTH);
  }

  @Override
  public boolean equals(Object pObject) {
    if (this == pObject) {
      return true;
    }
    if (!(pObject instanceof DateYMD)) {
      return false;
    }
    DateYMD other = (DateYMD) pObject;
    return mYear == other.mYear && mMonth == other.mMonth && mDay == other.mDay;
  }

  @Override
  public int hashCode() {
    // For example, 2020, 0, 1 gives (2020 × 31 + 0) × 31 + 1 = 1941221.
    int result = mYear;
    result = 31 * result + mMonth;
    result = 31 * result + mDay;
    return result;
  }
}
