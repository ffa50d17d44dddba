/*
 * Unit-tests PlanModel's answer counting: each member id holds one answer, which a new answer
 * replaces; counts and percentages are taken against the member count, and getProgressItems splits
 * the bar into shares.
 */
package com.belvilor.core.plan;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlanModelTest {

    @Test
    public void answersAreCountedOncePerMemberAndShareTheBar() {
        PlanModel plan = new PlanModel();
        plan.setMemberCount(4);
        // Members 1 and 2 are going and 3 answers maybe: going is 2 of 4 members, so 50; member 4
        // has no answer and reads 0.
        plan.changeMyAnswer(PlanModel.GOING, 1);
        plan.changeMyAnswer(PlanModel.GOING, 2);
        plan.changeMyAnswer(PlanModel.MAYBE, 3);
        assertEquals(2, plan.getNumber(PlanModel.GOING));
        assertEquals(50, plan.getPercent(PlanModel.GOING));
        assertEquals(0, plan.getMyAnswer(4));

        // Member 2's new answer replaces the old one, so there are still 3 results and going drops
        // to 1.
        plan.changeMyAnswer(PlanModel.NOT_GOING, 2);
        assertEquals(3, plan.getResult().size());
        assertEquals(1, plan.getNumber(PlanModel.GOING));
        assertEquals(PlanModel.NOT_GOING, plan.getMyAnswer(2));

        // One going, one not going and one maybe out of 4 members give three 25% shares, and a
        // fourth 25% share for the member who has not answered, coloured with the 9 that was
        // passed in.
        ArrayList<ProgressItem> bar = plan.getProgressItems(new int[]{1, 2, 3}, 9);
        float[] shares = {25, 25, 25, 25};
        for (int i = 0; i < shares.length; i++) assertEquals(shares[i], bar.get(i).progressItemPercentage, 0);
        assertEquals(9, bar.get(3).color);

        // With zero members the percentage comes out as 0.
        plan.setMemberCount(0);
        assertEquals(0, plan.getPercent(PlanModel.GOING));
    }
}
