/*
 * Holds a message's text, the only field the loader and adapter use.
 */
package app.main.model;

public class Message {
    public String text;

    public Message(){

    }
    public Message(int id,int bool,String txt){
        text=txt;
    }
}
