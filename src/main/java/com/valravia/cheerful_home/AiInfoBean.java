/*
 * Holds one chat character's profile as a serializable value object, alongside a static catalogue
 * of prepared character texts and head drawables. The constructor fills all ten instance fields in
 * one call. The static constants come in ten groups of six that share a name prefix: display name,
 * head drawable id, greeting line, setting label, short blurb and long card text. No instance
 * field refers to them.
 */
package com.valravia.cheerful_home;

import com.valravia.live.R;

import java.io.Serializable;

/**
 * Only the ten instance fields take part in Java serialization. The static constants below belong
 * to the class, not to any object, so they are never written to a stream or read back from one.
 */
public class AiInfoBean implements Serializable {

    public String message;
    public String contentShort;
    public String setting;
    public String name;
    public String id;
    /**
     * This is a primitive int, so it defaults to 0 and can never hold null. The boxed headUrlRes
     * below can be null if null is passed in.
     */
    public int imCardHeadRes;
    public String imCardContent;
    /**
     * This is kept boxed as given. Reading it into an int elsewhere would throw
     * NullPointerException when it is null.
     */
    public Integer headUrlRes;
    public String roomId;
    public String mp4Url;
    /**
     * The parameter order differs from the field order: roomID and mp4Url come before headUrlRes,
     * which is last. Passing one of the Integer head constants as imCardHeadRes unboxes it at the
     * call.
     */
    public AiInfoBean(String message, String contentShort, String setting, String name, String id,int imCardHeadRes,String imCardContent,String roomID,String mp4Url,Integer headUrlRes) {
        this.message = message;
        this.contentShort = contentShort;
        this.setting = setting;
        this.name = name;
        this.id = id;
        this.imCardHeadRes = imCardHeadRes;
        this.imCardContent = imCardContent;
        this.roomId = roomID;
        this.mp4Url = mp4Url;
        this.headUrlRes = headUrlRes;
    }

    /**
     * Each group below has six public static fields, none of them final. An assignment from any
     * code therefore changes the value for every later read in the same process, because all
     * instances and callers share one copy.
     */
    public static String Alice = "Alice";
    /**
     * The drawable id comes from the app's generated R class. It is boxed into an Integer once,
     * when this class is first initialized.
     */
    public static Integer Alice_Head = R.drawable.cheerful_iv_head_alice;
    public static String Alice_Message = "Is there anything you want to know?  Always cheerful to help.";
    public static String Alice_Setting = "Ai assistant";
    public static String Alice_Short = "Alice is an advanced AI assistant developed by Kino.AI, capable of providing advice and emotional support.";
    public static String Alice_IM = "Alice is an advanced AI developed by the renowned Kino.AI Corporation. Through sophisticated algorithms, Alice understands and responds to human emotions. She is a valuable assistant in the cyber future city, always ready to help everyone.";


    public static String Lily = "Lily";
    public static Integer Lily_Head = R.drawable.cheerful_iv_head_lily;
    public static String Lily_Message = "lili lili~Do you want to hear a joke?";
    public static String Lily_Setting = "Joy angel";
    /**
     * The escaped quotes put literal double-quote characters into the text, so anything that shows
     * it shows the quotes too.
     */
    public static String Lily_Short = "Lily is the \"Cheerful Angel\" of the cyber future city, dedicated to spreading joy and helping others overcome their worries.";
    public static String Lily_IM = "Lily is a native of the cyber future city, known as the \"Cheerful Angel\" for her mission to spread joy. She is a beacon of sunshine in the community, helping people around her find happiness and overcome their worries. Her cheerful catchphrase is \"lili lili~\"";

    public static String Amiya = "Amiya";
    public static Integer Amiya_Head = R.drawable.cheerful_iv_head_amiya;
    public static String Amiya_Message = "Do you have any good script ideas?";
    public static String Amiya_Setting = "Playwright";
    public static String Amiya_Short = "Amiya is a talented playwright focused on creating and directing theatrical performances.";
    public static String Amiya_IM = "Amiya is a talented playwright focused on creating and directing theatrical performances. She works at the city's theater center, thoroughly enjoying discussions about plays and engaging in character role-playing with others.";

    public static String Ethan = "Ethan";
    public static Integer Ethan_Head = R.drawable.cheerful_iv_head_ethan;
    public static String Ethan_Message = "- Hi, welcome to the world of novel";
    public static String Ethan_Setting = "Novel writer";
    public static String Ethan_Short = "Ethan is a famous novelist in the cyber future city, known for his gripping stories and rich imagination.";
    public static String Ethan_IM = "Ethan is a famous novelist in the cyber future city, with a mysterious past that no one knows about. Not only is he skilled at writing, but he also enjoys helping others turn their creative ideas into brilliant novels. His guidance and inspiration have sparked the passion of countless writing enthusiasts.";

    public static String Robert = "Robert";
    public static Integer Robert_Head = R.drawable.cheerful_iv_head_robert;
    public static String Robert_Message = "Do you need to replace the power battery (joking)";
    public static String Robert_Setting = "Kino Mechanic";
    public static String Robert_Short = "Robert is an old mechanic from the old district, renowned for his exceptional mechanical repair and engineering skills.";
    public static String Robert_IM = "Robert is an old mechanic from the old district of the cyber future city. He knows every corner of the city and has witnessed its changes. He is also known for his love of telling corny jokes.";

    public static String Luna = "Luna";
    public static Integer Luna_Head = R.drawable.cheerful_iv_head_luna;
    public static String Luna_Message = "Do you want me to recommend a movie to you?";
    public static String Luna_Setting = "Movie recommendations";
    public static String Luna_Short = "Luna is an avid movie lover who runs the most popular movie café in the neon district of the future city.";
    public static String Luna_IM = "Luna is an avid movie lover and a well-known movie recommendation guru in the city. She runs a unique movie café that offers curated film selections and viewing advice. Her café is the most popular spot in the neon district of the future city.";

    public static String Leon = "Leon";
    public static Integer Leon_Head = R.drawable.cheerful_iv_head_leon;
    /**
     * This greeting is an empty string, unlike the other nine groups, which all have text here.
     */
    public static String Leon_Message = "";
    public static String Leon_Setting = "Mental evaluator";
    public static String Leon_Short = "Leon is a psychological assessor in the cyber future city.";
    public static String Leon_IM = "Leon is a professional psychological assessor who can quickly understand a person's personality traits through a series of questions. He works at the city's psychological center.";

    public static String Ella = "Ella";
    public static Integer Ella_Head = R.drawable.cheerful_iv_head_ella;
    public static String Ella_Message = "Do you have any ideas or inspiration?";
    public static String Ella_Setting = "inspiration assistant";
    public static String Ella_Short = "Ella is a smart researcher who loves exploring and developing innovative ideas about the human brain.";
    public static String Ella_IM = "Ella is a smart and witty researcher dedicated to exploring and developing ideas related to the human brain. She loves quirky and unusual thoughts and enjoys when people share their ideas and inspirations with her. It's not uncommon to find her engrossed in a day-long ";

    public static String Amanda = "Amanda";
    public static Integer Amanda_Head = R.drawable.cheerful_iv_head_amanda;
    public static String Amanda_Message = "Now think about your problem and give me a number";
    public static String Amanda_Setting = "Book of answers";
    public static String Amanda_Short = "Amanda is a devoted fan of the \"Book of Answers\" and runs a mysterious bookstore in the future city";
    public static String Amanda_IM = "Amanda is a devoted fan of the \"Book of Answers,\" often turning to it when faced with indecision and occasionally sharing the day's lucky phrase. She runs an ancient and mysterious bookstore in the neon district of the future city.";


    /**
     * The last group follows the same six-field shape as the others. It is separate from the
     * instance fields and is not serialized with an object.
     */
    public static String Linda = "Linda";
    public static Integer Linda_Head = R.drawable.cheerful_iv_head_linda;
    public static String Linda_Message = "Do you want to play a guessing game?";
    public static String Linda_Setting = "guessing game";
    public static String Linda_Short = "Linda is a psychology expert skilled in mind reading and loves playing guessing game";
    public static String Linda_IM = "Linda is a psychology expert skilled in mind reading and loves playing guessing games. Using her keen analytical skills, she can guess what people are thinking with just simple \"yes\" or \"no\" answers.";
}
