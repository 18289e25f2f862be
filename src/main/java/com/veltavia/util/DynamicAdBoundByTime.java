package com.veltavia.util;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class DynamicAdBoundByTime {

  private static final Ad DEFAULT_AD = getAdBySegment("Sports");
  private static final long TIME_BUDGET = 1000; // milliseconds
  private static final ExecutorService exec = Executors.newCachedThreadPool(); 
  
  /**
   * Always waits for the ad response until TIME_BUDGET runs out.
   * The default ad is used when the fetch fails or times out.
   * 
   * @throws InterruptedException 
   */
  Banner renderBannerWithAd() throws InterruptedException {
    // The deadline is fixed before the fetch is submitted and before rendering, so rendering time
    // counts against the budget. If rendering takes 300 ms, the get below waits at most about 700
    // ms.
    final long endNanos = System.nanoTime() + TimeUnit.MILLISECONDS.toNanos(TIME_BUDGET);
    // The fetch is submitted before rendering so the two overlap.
    final Future<Ad> f = exec.submit(new FetchRelevantAd());
    final Banner banner = renderBanner();
    
    Ad ad;
    try {
      long timeLeft = endNanos - System.nanoTime();
      ad = f.get(timeLeft, TimeUnit.NANOSECONDS);
    } catch (ExecutionException e) {
      // The fetch threw an exception, so the default ad is used.
      ad = DEFAULT_AD;
    } catch (TimeoutException e) { // stop the task, set default
      ad = DEFAULT_AD;
      // Interrupts the fetch thread so it does not keep running after the default ad has been
      // chosen.
      f.cancel(true);
    }

    banner.setAd(ad);
    return banner;
  }

  // dummy methods/classes
  
  Banner renderBanner() { return new Banner(); }
  static class Banner {
    public void setAd(Ad ad) {}
  }
  
  static Ad getAdBySegment(String segment) { return new Ad(); }
  
  static class Ad {}
  
  static class FetchRelevantAd implements Callable<Ad> {
    @Override
    public Ad call() { return new Ad(); } // logic to fetch ad
  }
  
}
