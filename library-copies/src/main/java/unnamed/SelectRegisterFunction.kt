package unnamed

internal val SelectRegisterFunction =
    { z: z31, qv: Qv1, o: Any? ->
        val a = z.a
        if (a <= 0L) { // a non-positive timeout selects at once
            (qv as Pv1<Unit>).e = Unit
        } else {
            // If qv is not a Pv1, this cast throws ClassCastException.
            qv as Pv1<*>
            qv.c = ni2.J(qv.a).c(
                a,
                Tf0(8, qv, z),
                qv.a
            )
        }
    }
