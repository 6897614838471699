package unnamed

internal val SelectRegisterFunction =
    { timeout: z31, select: Qv1, ignoredParam: Any? ->
        val timeMillis = timeout.a
        if (timeMillis <= 0L) { // a non-positive timeout selects at once
            (select as Pv1<Unit>).e = Unit
        } else {
            // If select is not a Pv1, this cast throws ClassCastException.
            select as Pv1<*>
            select.c = ni2.J(select.a).c(
                timeMillis,
                Tf0(8, select, timeout),
                select.a
            )
        }
    }
