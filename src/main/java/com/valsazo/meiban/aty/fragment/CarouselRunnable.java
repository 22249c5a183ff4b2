/*
 * Drives the carousel loop. While the fragment's isContinue flag is set, it posts the current page
 * index from what to viewHandler and then calls whatOption.
 */
package com.valsazo.meiban.aty.fragment;

class CarouselRunnable
    implements Runnable
{

    final HomeFristFrag fragment;
    CarouselRunnable(HomeFristFrag context) {
        fragment = context;
    }

    @Override
    public void run() {
        while(true){
            // While isContinue is false the loop keeps spinning without posting, so the carousel
            // resumes as soon as the flag turns true.
            if (!fragment.isContinue)
                continue;
            fragment.viewHandler.sendEmptyMessage(fragment.what.get());
            fragment.whatOption();
        }
    }
}
