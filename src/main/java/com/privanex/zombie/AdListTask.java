/*
 * Downloads the ad list text from the base URL and turns it into the scene's weighted package
 * pool, then has the scene pick a package. The background half reads the file line by line into
 * one string; the UI-thread half splits it on spaces, adds each name to the pool as many times as
 * its count says, marks the list as loaded and calls pickAdPackage.
 */
package com.privanex.zombie;

import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;

final class AdListTask extends AsyncTask {

    private AdScene scene;

    public AdListTask(AdScene scene){
            this.scene = scene;
    }

    @Override
    protected final void onPreExecute() {
    }

    @Override
    protected final Object doInBackground(Object... params) {
            return this.fetchAdList((String[]) params);
    }

    private String fetchAdList(String... params) {
        // Stays empty when nothing could be read, which makes onPostExecute skip parsing.
        String result = "";

        try {
            URL u = new URL(params[0] + "home_ads.txt");
            // try-with-resources closes the reader, and so the connection stream, even when
            // reading fails.
            try (BufferedReader in = new BufferedReader(new InputStreamReader(u.openStream()))) {
                String inputLine;

                while ((inputLine = in.readLine()) != null){
                    // Lines are joined with no separator, so a token at the end of one line and a
                    // token at the start of the next merge into one.
                    result += inputLine;
                }
            }
        } catch (MalformedURLException e) {
        	MainActivity.logDebug("MalformedURLException e"+e.toString());
        } catch (IOException e) {
        	MainActivity.logDebug("IOException e"+e.toString());
        } catch (Exception e) {
        	MainActivity.logDebug("Exception e "+e.toString());
        }

        // After a failure the text read so far is returned, or the empty string if nothing was
        // read.
        return result;
    }

    @Override
    protected final void onPostExecute(Object result) {
            String res = (String) result;

            // An empty response skips parsing and leaves listLoaded false, so the next ad check
            // downloads the list again.
            if(res != null && res != ""){
                    try{

                            // the list holds pairs: package name, then how many times it is added
                            String[] s = res.split(" ");
                            int i=0;

                            // Example: the text "a 2 b 1" gives the pool [a, a, b], with i moving
                            // to the next pair after each name.
                            while(i<s.length){
                                    int m = 0;
                                    try{
                                            try{
                                                    // A final name with no count after it makes s[i+1]
                                                    // out of range, and that ends the parsing.
                                                    m = Integer.parseInt (s[i+1]);
                                            }catch (NumberFormatException nfe){
                                                    // a non-numeric count adds nothing
                                            }
                                    }catch (ArrayIndexOutOfBoundsException obex){
                                            MainActivity.logDebug("ArrayIndexOutOfBoundsException " + obex.toString());
                                            break;
                                    }catch(Exception e){
                                    	MainActivity.logDebug("Exception " + e.toString());
                                        break;
                                    }

                                    // A count of zero or less skips this loop, so that name is not
                                    // added.
                                    for(int j=0;j<m;j++){
                                            try{
                                                    scene.adPackages.add(s[i]);
                                            }catch(Exception e){
                                                    break;
                                            }
                                    }
                                    // The index moves by two because each entry takes up two
                                    // tokens, a name and then its count.
                                    i += 2;
                            }

                            // The list object exists from the start, so the flag is set even when
                            // no entries were added, and later checks reuse the pool instead of
                            // downloading it again.
                            if(scene.adPackages != null) scene.listLoaded = true;

                            // An empty pool still yields the fallback package in pickAdPackage,
                            // because a frequency of 0 equals a size of 0.
                            scene.pickAdPackage();
                    }catch(Exception e){
                            return;
                    }
            }
    }
}
