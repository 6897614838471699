/*
 * DateType subclass whose deserialize returns the given Date unchanged.
 */
package unnamed;

import java.util.Date;

public final class DateIdentityConverter extends DateType {
    public DateIdentityConverter(Class dateClass) {
        super(dateClass);
    }

    @Override
    public final Date deserialize(Date date) {
        return date;
    }
}
