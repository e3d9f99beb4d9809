/*
 * Background step of an ad check: while the network is available, it picks a package from the list
 * if that list is already loaded, and otherwise starts downloading the list first; any exception
 * is dropped.
 */
package com.privanex.zombie;

final class AdCheckThread extends Thread {

    private AdScene scene;

    AdCheckThread(AdScene scene){
        super();
        this.scene = scene;
    }

    public final void run() {
        if (scene.activity.isNetworkAvailable()) {
            try{
                if(this.scene.listLoaded){
                    this.scene.pickAdPackage();
                }else{
                    new AdListTask(this.scene).execute(new String[] { AdScene.adBaseUrl });
                }
            }catch(Exception e){
            }
        }
    }
}
