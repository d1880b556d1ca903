/*
 * Plain data holder for one quiz level, keeping its number, answer, help text and image source as
 * strings; the getters and setters only store and return values, with no checks.
 */
package com.cylera.wrestlerquiz.BLL;

public class Level
{
    private String levelNumber,Answer,Help,ImageSrc; // All Variable/Properties of our Level class
    // getters/setters

    public String getImageSrc() {
        return ImageSrc;
    }

    public void setImageSrc(String imageSrc) {
        ImageSrc = imageSrc;
    }

    public String getHelp() {
        return Help;
    }

    public void setHelp(String help) {
        Help = help;
    }

    public String getAnswer() {
        return Answer;
    }

    public void setAnswer(String answer) {
        Answer = answer;
    }

    public String getLevelNumber() {
        return levelNumber;
    }

    public void setLevelNumber(String levelNumber) {
        this.levelNumber = levelNumber;
    }
}
