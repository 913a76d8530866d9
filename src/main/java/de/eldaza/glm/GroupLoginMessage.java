/*
 * A Bukkit plugin that greets joining players with a message chosen by permission. On enable it
 * creates plugins/GLM/messages.yml with two default lines if the file is missing, then reads every
 * line into Messages once. On each join the lines are scanned in file order, and the first whose
 * permission the player holds sends its text, so earlier lines take priority.
 */
package de.eldaza.glm;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class GroupLoginMessage extends JavaPlugin implements Listener{
  public Map<Player, Boolean> pluginEnabled =
      new HashMap<Player, Boolean>();
  //wird nur beim Starten ienmalig ausgelesen und danach gespeichert
  ArrayList <String> Messages=new ArrayList <String>();
    Logger log;


    public GroupLoginMessage()
    {
        
        log = Logger.getLogger("Minecraft");
    }

    /**
     * checkConfig has to run before reader so that a fresh install has a file to read. The file is
     * not read again until the next enable.
     */
    public void onEnable()
    {
        //pluginmanagment
        PluginManager pm = getServer().getPluginManager();
        
        //Eventhandler
        pm.registerEvents(this, this);
        
        //checkConfig
        checkConfig();
        
        //start read
        Messages=reader();
        
        log.info("GroupLoginMessage läuft und ist berreit");
    }
 
    public void onDisable()
    {
        log.info("GroupLoginMessage ist deaktiviert");
    }
    private ArrayList <Object> list = new ArrayList <Object>();
    //Eventhandler
    @EventHandler
        public void normalJoin(PlayerJoinEvent event)
        {

      // Only the first matching line is used. A player holding both glm.admin and glm.rofl gets
      // only "Welcome Admin!", because that line comes first.
      for (String item:Messages)
      			{
      					  // nur am ersten ":" trennen, die Nachricht darf selbst ":" enthalten
      					  String[]parts=item.split(":", 2);
      				 // Lines without a colon, such as blank lines, match no permission and are
      				 // skipped.
      				 if (parts.length < 2)
      				 {
      				       continue;
      				 }
      				 if ( event.getPlayer().hasPermission(parts[0])) 
      				 {
    				       event.getPlayer().sendMessage(parts[1]);  
    				       break;
      				 }
      				
      			}
      
        }
    /**
     * Returns the lines in file order. If the file is missing or a read fails, the stack trace is
     * printed and only the lines read so far are returned, possibly none.
     */
    public  ArrayList reader() 
    {
        
    	ArrayList zeilen = new ArrayList ();
        	try
      {
      
                // Datei öffnen:
                FileReader fr = new FileReader("plugins/GLM/messages.yml");
                // Verknüpfen:
                BufferedReader br = new BufferedReader(fr);
                // Einlesen:
                String zeile; 
                do
                {
                    zeile = br.readLine();
                   
                    // readLine returns null at end of file, and this check keeps that null out of
                    // the list.
                    if (zeile != null)
                    {
                    	zeilen.add(zeile);
                    }
                    
                } while (zeile != null);
                br.close();
            
      } catch (FileNotFoundException e) {
        e.printStackTrace();
      } 
      catch (IOException e) {
        e.printStackTrace();
      }
      
    return zeilen;
      
        
    }
    public static void checkConfig()
	{   
		if (!new File("plugins/GLM").exists())
			new File("plugins/GLM").mkdir();
		File file = new File("plugins/GLM/messages.yml");
		// An existing file is never overwritten, so edits made by the owner survive restarts.
		if (!file.exists())
		{//erzeugen
		  try {
        FileWriter writer;
        writer = new FileWriter (file, true);
        writer.write("glm.admin:Welcome Admin!");
        // Without this separator both defaults would form one line, with permission glm.admin and
        // everything after its first colon as the message.
        writer.write(System.getProperty( "line.separator" ));
        writer.write("glm.rofl:Welcome XXXX :D Have anice day!");
        writer.flush();
        writer.close ();
      } catch (IOException e) {
        e.printStackTrace();
      }
      
			
			
		
		
		}
	}
}
